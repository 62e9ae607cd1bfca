// Stand-in for Mobile Ads' AppOpenAd: loads succeed at once; show reports shown, then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class AppOpenAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new AppOpenAd());
    }

    public final void c(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * No ad is shown; the callback hears shown, then dismissed, at once.
     */
    public final void show(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(Object ad) {}

        public void onAdFailedToLoad(LoadAdError error) {}
    }
}
