// Stand-in for Mobile Ads' AdLoader: every load gives the listener a test native ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.zzbyq;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener listener;

    AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public final void loadAd(AdRequest request) {
        // Each load calls back synchronously with a test ad, and the builder's ad listener is
        // dropped, unlike the library.
        if (listener != null) listener.a(new zzbyq());
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {}

        public final Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public final Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public final Builder withAdListener(AdListener adListener) {
            return this;
        }

        public final AdLoader a() {
            return new AdLoader(listener);
        }
    }
}
