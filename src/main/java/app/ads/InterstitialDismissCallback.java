/*
 * Full-screen callback for a loaded interstitial. One event reloads using the activity and unit id
 * held by the load callback, another logs a show failure, and the third empties the static slot so
 * the shown ad is not offered again.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final InterstitialAdManager.InterstitialLoadCallback loadCallback;

    public InterstitialDismissCallback(InterstitialAdManager.InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void a() {
        InterstitialAdManager.loadInterstitial(loadCallback.activity, loadCallback.adUnitId);
    }

    @Override
    public void b() {
        Log.d("Interstitial", "The ad failed to show.");
    }

    @Override
    public void c() {
        InterstitialAdManager.interstitialAd = null;
        Log.d("Interstitial", "The ad was shown.");
    }
}
