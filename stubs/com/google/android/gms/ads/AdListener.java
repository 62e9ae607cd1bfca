// Stand-in for Mobile Ads' AdListener (shrunk event methods h, i, e, D).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {}

    public void h() {}

    public void i() {}

    public void e() {}

    public void D() {}
}
