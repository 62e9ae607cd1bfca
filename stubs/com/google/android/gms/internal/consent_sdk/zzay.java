// Stand-in for UMP's consent form (zzay): showing it records consent (3), then reports dismissal.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public final class zzay implements ConsentForm {
    private final zzk info;

    zzay(zzk info) {
        this.info = info;
    }

    public final void a(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        info.a.b.edit().putInt("consent_status", 3).apply();
        info.c.b.set(null);
        listener.a();
    }
}
