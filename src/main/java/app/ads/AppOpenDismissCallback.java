/*
 * Handles full-screen events for the app-open ad held by an OpenAds instance, and keeps the static
 * showingAd flag in step. One callback clears the owner's ad and the flag, then loads a fresh ad
 * through AppOpenLoadCallback if isAdAvailable reports none. Another callback sets the flag.
 */
package app.ads;

import com.DalveVik.GeologyDictionaryOffline.AdsDalveVik.OpenAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenDismissCallback extends FullScreenContentCallback {
    public final OpenAds owner;

    public AppOpenDismissCallback(OpenAds owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        owner.appOpenAd = null;
        OpenAds.showingAd = false;
        // The reload uses the shared request from AdRequestFactory, built against the owner's
        // current activity.
        if (!owner.isAdAvailable()) {
            AppOpenLoadCallback callback = new AppOpenLoadCallback(owner);
            AdRequest adRequest = AdRequestFactory.buildAdRequest(owner.currentActivity);
            AppOpenAd.load(owner.application, "YOUR_APP_OPEN_AD_UNIT_ID", adRequest, callback);
        }
    }

    @Override
    public void b() {}

    @Override
    public void c() {
        OpenAds.showingAd = true;
    }
}
