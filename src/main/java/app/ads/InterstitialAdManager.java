/*
 * Loads an interstitial into a static slot shared across the app, using a plain request without
 * the consent extra from AdRequestFactory. On success the load callback stores the ad and attaches
 * an InterstitialDismissCallback. That callback can call loadInterstitial again with the same
 * activity and unit id, which gives a load, show and reload loop. On failure the slot is cleared.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdManager {
    public static InterstitialAd interstitialAd;
    public static int loadRetries;

    public static void loadInterstitial(Activity activity, String adUnitId) {
        InterstitialAdLoadCallback callback = new InterstitialLoadCallback(activity, adUnitId);
        InterstitialAd.load(activity, adUnitId, new AdRequest(new AdRequest.Builder()), callback);
    }

    /**
     * Keeps the activity and unit id so the full-screen callback can repeat the same load.
     */
    public static final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        final Activity activity;
        final String adUnitId;

        InterstitialLoadCallback(Activity activity, String adUnitId) {
            this.activity = activity;
            this.adUnitId = adUnitId;
        }

        @Override
        public void onAdLoaded(Object ad) {
            // Replaces any ad already in the static slot.
            interstitialAd = (InterstitialAd) ad;
            interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
            Log.i("ContentValues", "onAdLoaded");
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            Log.i("ContentValues", adError.b);
            // Clearing the slot ensures an ad from an earlier load is not kept after a later load
            // fails.
            interstitialAd = null;
        }
    }
}
