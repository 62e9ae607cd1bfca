// Stand-in for the legacy Consent SDK's ConsentInformation: the status is the String pref "ads_consent_status".
package com.google.ads.consent;

import android.content.Context;
import android.preference.PreferenceManager;

public final class ConsentInformation {
    private final Context context;

    private ConsentInformation(Context context) {
        this.context = context;
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    public final ConsentStatus b() {
        return ConsentStatus.valueOf(PreferenceManager.getDefaultSharedPreferences(context)
                .getString("ads_consent_status", "UNKNOWN"));
    }
}
