// Stand-in for Mobile Ads' MediaContent.
package com.google.android.gms.ads.internal.client;

public final class zzep {}
