// Stand-in for Mobile Ads' initializer (MobileAds.initialize): completes at once with no adapters.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class zzej {
    private static final zzej INSTANCE = new zzej();

    public static zzej b() {
        return INSTANCE;
    }

    public final void c(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(Collections::emptyMap);
    }
}
