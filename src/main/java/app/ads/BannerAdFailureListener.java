/*
 * Banner listener whose empty failure handler makes a failed load do nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdFailureListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError e) {}
}
