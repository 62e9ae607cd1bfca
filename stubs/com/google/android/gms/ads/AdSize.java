// Stand-in for Mobile Ads' AdSize (shrunk: i and k the preset sizes, d the adaptive flag).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize i = new AdSize(0, 0);
    public static final AdSize k = new AdSize(320, 50);
    final int width, height;
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
