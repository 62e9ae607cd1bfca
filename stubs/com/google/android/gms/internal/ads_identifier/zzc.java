// Stand-in for Play services' parcel helper (zzc): a the static int it holds.
package com.google.android.gms.internal.ads_identifier;

public final class zzc {
    public static int a;
}
