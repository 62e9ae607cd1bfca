// Stand-in for UMP's ConsentInformation (zzk): int "consent_status" in the default SharedPreferences, 2 = form required.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.ump.ConsentInformation;

import java.util.concurrent.atomic.AtomicReference;

public final class zzk {
    public final Store a;
    public final FormRef c = new FormRef();

    zzk(Context app) {
        this.a = new Store(PreferenceManager.getDefaultSharedPreferences(app));
    }

    public final void requestConsentInfoUpdate(Activity activity, ConsentInformation.OnConsentInfoUpdateSuccessListener listener) {
        // A form exists only when the stored status is 2; no server is asked, unlike UMP.
        c.b.set(a.b.getInt("consent_status", 0) == 2 ? new zzay(this) : null);
        listener.onConsentInfoUpdateSuccess();
    }

    public static final class Store {
        public final SharedPreferences b;

        Store(SharedPreferences b) {
            this.b = b;
        }
    }

    public static final class FormRef {
        public final AtomicReference<zzay> b = new AtomicReference<>();
    }
}
