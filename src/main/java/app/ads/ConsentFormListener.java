/*
 * Forms a loop with ConsentRequester. When this listener fires, it passes a new ConsentRequester
 * for the same activity, plus a c_2 object, to zzd.a(activity).c().a, which is the same call
 * ConsentRequester makes itself.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.ump.ConsentForm;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;

    public ConsentFormListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        ConsentRequester callback = new ConsentRequester(activity);
        com.google.firebase.heartbeatinfo.c_2 failureListener = new com.google.firebase.heartbeatinfo.c_2(1);
        zzd.a(activity).c().a(callback, failureListener);
    }
}
