// Stand-in for Mobile Ads' client holder (shrunk zzcgo): b its configuration manager.
package com.google.android.gms.internal.ads;

public final class zzcgo {
    public static final zzfqx b = new zzfqx();
}
