/*
 * Stores a loaded app-open ad on its OpenAds owner, together with the wall-clock load time in
 * milliseconds. A failed load only writes a debug line and leaves the owner's fields untouched.
 */
package app.ads;

import android.util.Log;

import com.DalveVik.GeologyDictionaryOffline.AdsDalveVik.OpenAds;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final OpenAds owner;

    public AppOpenLoadCallback(OpenAds owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(Object appOpenAd) {
        // Throws ClassCastException if the object is not an AppOpenAd.
        AppOpenAd ad = (AppOpenAd) appOpenAd;
        owner.appOpenAd = ad;
        owner.loadTime = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AppOpenManager", "failed to load");
    }
}
