// Stand-in for Mobile Ads' LoadAdError (b the message).
package com.google.android.gms.ads;

public final class LoadAdError {
    public String b;
}
