// Stand-in for Mobile Ads' NativeAdOptions (Builder field d the video options).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public NativeAdOptions(Builder builder) {}

    public static final class Builder {
        public VideoOptions d;
    }
}
