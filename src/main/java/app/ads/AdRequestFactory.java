/*
 * Builds the ad request used by the banner, native and app-open loaders, adding the
 * non-personalized flag when the stored consent status calls for it. The static consentInfo field
 * is shared state that ConsentRequester dereferences.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.consent_sdk.zzk;

public final class AdRequestFactory {
    public static zzk consentInfo;

    public static AdRequest buildAdRequest(Activity activity) {
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle bundle = new Bundle();
        
        ConsentStatus status = ConsentInformation.getInstance(activity).b();
        if (status.equals(ConsentStatus.NON_PERSONALIZED)) {
            // Only NON_PERSONALIZED adds the npa extra. Any other status leaves the bundle empty,
            // but it is still attached.
            bundle.putString("npa", "1");
        }
        builder.a(bundle);
        return new AdRequest(builder);
    }
}
