/*
 * Receives each loaded native ad and shows it in the container given at construction. Both
 * branches do the same steps: call a() on the ad stored in NativeAdHelper.nativeAd if there is
 * one, store the new ad there, inflate a layout, populate it, and replace the container's
 * contents. Style 0 inflates the big layout, and any other value inflates the small one.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.DalveVik.GeologyDictionaryOffline.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbyq;

public final class NativeAdRenderer implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout container;
    public final int style;

    public NativeAdRenderer(Activity activity, FrameLayout container, int style) {
        this.style = style;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(zzbyq ad) {
        switch (style) {
            case 0: {
                // The old ad is handled before the static slot is overwritten; reversing these
                // steps would lose the reference to it.
                NativeAd previous = NativeAdHelper.nativeAd;
                if (previous != null) {
                    previous.a();
                }
                NativeAdHelper.nativeAd = ad;
                // With a null parent, the layout's root layout attributes are not applied; the
                // container's defaults take effect on addView.
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_big_native, null);
                NativeAdHelper.populateAdView(ad, adView);
                // Removing all views first means repeated loads leave exactly one ad view in the
                // container.
                container.removeAllViews();
                container.addView(adView);
                break;
            }
            default: {
                NativeAd previous = NativeAdHelper.nativeAd;
                if (previous != null) {
                    previous.a();
                }
                NativeAdHelper.nativeAd = ad;
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_small_native2, null);
                NativeAdHelper.populateAdView(ad, adView);
                container.removeAllViews();
                container.addView(adView);
                break;
            }
        }
    }
}
