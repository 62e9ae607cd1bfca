// Stand-in for AndroidX Fragment: a view made for a host activity.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentActivity host;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void z(Bundle savedInstanceState) {
    }

    public final FragmentActivity i() {
        return host;
    }

    public final Context l() {
        return host;
    }

    public final Context L() {
        return host;
    }

    public final y j() {
        return host.getSupportFragmentManager();
    }

    /**
     * Without a host this throws NullPointerException, unlike AndroidX, which throws
     * IllegalStateException for an unattached fragment.
     */
    public final void startActivity(Intent intent) {
        host.startActivity(intent);
    }
}
