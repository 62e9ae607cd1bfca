// Stand-in for Mobile Ads' NativeAd: a() destroys it; c the icon image, whose b is its drawable.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.zzbyq;

public abstract class NativeAd {
    public Image c;

    public void a() {
        c = null;
    }

    public static final class Image {
        public Drawable b;
    }

    public interface OnNativeAdLoadedListener {
        void a(zzbyq ad);
    }
}
