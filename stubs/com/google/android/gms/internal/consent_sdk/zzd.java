// Stand-in for UMP's per-app component (zzd): b() the consent information, c() the form loader (itself).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.UserMessagingPlatform;

public final class zzd {
    private static zzd instance;
    private final Context app;
    private final zzk info;

    private zzd(Context app) {
        this.app = app;
        this.info = new zzk(app);
    }

    public static synchronized zzd a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) instance = new zzd(app);
        return instance;
    }

    public final zzk b() {
        return info;
    }

    public final zzd c() {
        return this;
    }

    // Loads the form: success gets it while one is available, else failure is told.
    public final void a(UserMessagingPlatform.OnConsentFormLoadSuccessListener success,
            UserMessagingPlatform.OnConsentFormLoadFailureListener failure) {
        zzay form = info.c.b.get();
        if (form != null) success.b(form);
        else failure.a();
    }
}
