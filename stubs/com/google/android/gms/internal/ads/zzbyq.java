// Stand-in for Mobile Ads' loaded native ad: a test ad with a headline and media content only.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzep;
import com.google.android.gms.ads.nativead.NativeAd;

public final class zzbyq extends NativeAd {
    private final zzep media = new zzep();

    public final String c() { return "Test Ad"; }
    public final String b() { return null; }
    public final String g() { return null; }
    public final String i() { return null; }
    public final String k() { return null; }
    public final Double j() { return null; }
    public final String f() { return null; }
    public final zzep h() { return media; }
}
