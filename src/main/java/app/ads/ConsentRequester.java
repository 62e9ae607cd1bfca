/*
 * Drives the consent flow for one activity through two callbacks. After a consent info update, if
 * AdRequestFactory.consentInfo yields a non-null value, it repeats the zzd request with a fresh
 * ConsentRequester. When b receives a form, the form is shown only if the stored consent_status is
 * 2, with ConsentFormListener attached, and that listener issues the request again.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzay;
import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentRequester implements ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final Activity activity;

    public ConsentRequester(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Throws NullPointerException if the static consentInfo was never assigned, since static
        // fields start null.
        boolean isAvailable = AdRequestFactory.consentInfo.c.b.get() != null;
        if (isAvailable) {
            ConsentRequester callback = new ConsentRequester(activity);
            com.google.firebase.heartbeatinfo.c_2 failureListener = new com.google.firebase.heartbeatinfo.c_2(1);
            zzd.a(activity).c().a(callback, failureListener);
        }
    }

    @Override
    public void b(zzay consentForm) {
        // consent_status reads as 0 when absent, so the form is not shown until a status of 2 is
        // stored.
        if (AdRequestFactory.consentInfo.a.b.getInt("consent_status", 0) == 2) {
            consentForm.a(activity, new ConsentFormListener(activity));
        }
    }
}
