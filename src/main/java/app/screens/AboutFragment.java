/*
 * Builds the about screen: two rows are wired through ClickDispatcher to open this app's store
 * listing or start an email send, and a new MoreAppsFragment is handed with a container id to an
 * object built from j(). The click handlers read activity, which is set only in z, so z must run
 * before a row is tapped.
 */
package app.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.y;

import com.DalveVik.GeologyDictionaryOffline.R;

import java.util.List;
import java.util.Locale;

public class AboutFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public FragmentActivity activity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_about, container, false);

        LinearLayout rateApp =  v.findViewById(R.id.rate_app);
        // The numbers 0 and 1 select rateApps and hubungi in ClickDispatcher.onClick, so the two
        // places must change together.
        rateApp.setOnClickListener(new ClickDispatcher(0, this));

        LinearLayout hub =  v.findViewById(R.id.hubungi_kami);
        hub.setOnClickListener(new ClickDispatcher(1, this));

        y fragmentManager = j();
        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
        Fragment moreAppsFragment = new MoreAppsFragment();
        fragmentTransaction.e(R.id.container_frag_more_app, moreAppsFragment, null);
        fragmentTransaction.g();


        return v;
    }

    @Override
    public final void z(Bundle savedInstanceState) {
        super.z(savedInstanceState);
        // activity is assigned only here; rateApps and hubungi dereference it to read the package
        // name and package manager.
        activity = i();
    }

    void rateApps(View v) {

            // The market scheme targets the store listing for this app's own package; without a store
            // app that handles it, the same listing opens on the web.
            Intent playstore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            try {
                startActivity(playstore);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        }

    void hubungi(View v) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
        // The subject line is the app's name from string resources.
        intent.putExtra(Intent.EXTRA_SUBJECT, l().getResources().getString(R.string.app_name));
        intent.setType("text/plain");
        // Lists every activity that can take this plain-text send intent; the loop keeps the last
        // entry that passes either test, so a later match overrides an earlier one.
        List<ResolveInfo> matches = activity.getPackageManager().queryIntentActivities(intent, 0);
        ResolveInfo best = null;
        // Prefer a Gmail client when one is installed.
        for (final ResolveInfo info : matches)
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase(Locale.getDefault()).contains("gmail"))
                best = info;
        // With a match the intent is pinned to that component; with none it stays implicit and the
        // platform resolves it.
        if (best != null)
            intent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        startActivity(intent);
    }

}
