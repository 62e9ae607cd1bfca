/*
 * Native listener whose empty failure handler leaves the container as it was.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFailureListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError e) {}
}
