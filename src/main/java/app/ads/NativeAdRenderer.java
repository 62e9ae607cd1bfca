package app.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.DalveVik.GeologyDictionaryOffline.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbyq;

/**
 * Renders a loaded native ad: style 0 uses the big layout, any other value the small one.
 */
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
                Activity activity = this.activity;
                ViewGroup container = this.container;
                // The previous native ad is destroyed before being replaced, because only one is
                // held in the static field.
                NativeAd previous = NativeAdHelper.nativeAd;
                if (previous != null) {
                    previous.a();
                }
                NativeAdHelper.nativeAd = ad;
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_big_native, null);
                NativeAdHelper.populateAdView(ad, adView);
                // Old views are removed so the container holds just the newly rendered ad.
                container.removeAllViews();
                container.addView(adView);
                break;
            }
            default: {
                Activity activity2 = this.activity;
                ViewGroup container2 = this.container;
                NativeAd previous2 = NativeAdHelper.nativeAd;
                if (previous2 != null) {
                    previous2.a();
                }
                NativeAdHelper.nativeAd = ad;
                NativeAdView adView2 = (NativeAdView) activity2.getLayoutInflater().inflate(R.layout.admob_small_native2, null);
                NativeAdHelper.populateAdView(ad, adView2);
                container2.removeAllViews();
                container2.addView(adView2);
                break;
            }
        }
    }
}
