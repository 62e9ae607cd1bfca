// Stand-in for Mobile Ads' VideoOptions.
package com.google.android.gms.ads;

public final class VideoOptions {
    public VideoOptions(Builder builder) {}

    public static final class Builder {}
}
