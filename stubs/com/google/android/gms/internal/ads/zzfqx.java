// Stand-in for Mobile Ads' configuration manager (shrunk zzfqx).
package com.google.android.gms.internal.ads;

public final class zzfqx {}
