/*
 * Creates a banner AdView for the activity, sizes it from the screen, loads the shared request
 * from AdRequestFactory and adds it to the container. Width in dp comes from the default display.
 * Height comes from a width-based table, capped by 15% of screen height with a 50 dp floor. A
 * fixed AdSize is the fallback when display metrics are unavailable.
 */
package app.ads;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAds {

    public static void loadBanner(Activity activity, FrameLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // Adaptive size based on screen width (and height when available)
        Display display = activity.getWindowManager().getDefaultDisplay();
        // getMetrics fills this object. widthDp truncates, so 1080 px at density 2.75 gives 392.
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        float density = metrics.density;
        int widthDp = (int) (widthPixels / density);
        // This is only a starting value, because both branches below replace it.
        AdSize adSize = AdSize.i;

        Resources resources = activity.getApplicationContext() != null
                ? activity.getApplicationContext().getResources()
                : activity.getResources();

        DisplayMetrics dm = null;
        if (resources != null) {
            dm = resources.getDisplayMetrics();
            // A missing metrics or configuration object leaves the height unknown, which sends the
            // code to the fixed-size fallback.
            if (dm == null || resources.getConfiguration() == null) {
                dm = null;
            }
        }

        // -1 marks an unknown height; a rounded screen height in dp cannot be negative.
        int heightBound = -1;
        if (dm != null) {
            heightBound = Math.round(dm.heightPixels / dm.density);
        }

        if (heightBound == -1) {
            adSize = AdSize.k;
        } else {
            // The budget is 15% of screen height, capped at 90; for example, 780 dp tall gives
            // 117, capped to 90.
            int heightPercent = Math.min(90, Math.round(heightBound * 0.15f));
            // Above 655 dp the height scales as 728x90. From 633 to 655 it is 81. From 527 to 632
            // it scales as 468x60. From 433 to 526 it is 68. Below that it scales as 320x50, so
            // 392 dp gives round(61.25) = 61.
            int adaptive = widthDp > 655
                    ? Math.round(widthDp / 728f * 90f)
                    : widthDp > 632
                            ? 81
                            : widthDp > 526
                                    ? Math.round(widthDp / 468f * 60f)
                                    : widthDp > 432
                                            ? 68
                                            : Math.round(widthDp / 320f * 50f);
            // The floor is applied after the cap, so it wins: with a budget of 40 the result is
            // still 50.
            int height = Math.max(Math.min(adaptive, heightPercent), 50);
            adSize = new AdSize(widthDp, height);
        }
        adSize.d = true;
        adView.setAdSize(adSize);

        adView.loadAd(AdRequestFactory.buildAdRequest(activity));
        container.addView(adView);
        // The listener is attached after loadAd, and all its overrides are empty, so no ad event
        // triggers any action.
        adView.setAdListener(new AdListener() {
            @Override
            public void h() {}

            @Override
            public void i() {}

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {}

            @Override
            public void e() {}

            @Override
            public void D() {}
        });
    }
}
