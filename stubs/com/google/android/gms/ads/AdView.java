// Stand-in for Mobile Ads' banner AdView: a TextView that shows a test ad once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public final class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public final void setAdUnitId(String adUnitId) {}

    public final void setAdSize(AdSize size) {
        setMinHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public final void setAdListener(AdListener listener) {}

    public final void loadAd(AdRequest request) {
        setText("Test Ad");
    }
}
