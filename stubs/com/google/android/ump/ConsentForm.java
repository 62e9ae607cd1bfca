// Stand-in for UMP's ConsentForm (only its listener type is named).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void a();
    }
}
