// Stand-in for UMP's UserMessagingPlatform (only its form load listener types are named).
package com.google.android.ump;

import com.google.android.gms.internal.consent_sdk.zzay;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void b(zzay form);
    }

    public interface OnConsentFormLoadFailureListener {
        void a();
    }
}
