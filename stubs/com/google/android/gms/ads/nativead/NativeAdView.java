// Stand-in for Mobile Ads' NativeAdView: a FrameLayout that holds the asset views of its ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    private View headline, body, callToAction, icon, price, starRating, store, advertiser;
    private MediaView media;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setHeadlineView(View v) { headline = v; }
    public final View getHeadlineView() { return headline; }
    public final void setBodyView(View v) { body = v; }
    public final View getBodyView() { return body; }
    public final void setCallToActionView(View v) { callToAction = v; }
    public final View getCallToActionView() { return callToAction; }
    public final void setIconView(View v) { icon = v; }
    public final View getIconView() { return icon; }
    public final void setPriceView(View v) { price = v; }
    public final View getPriceView() { return price; }
    public final void setStarRatingView(View v) { starRating = v; }
    public final View getStarRatingView() { return starRating; }
    public final void setStoreView(View v) { store = v; }
    public final View getStoreView() { return store; }
    public final void setAdvertiserView(View v) { advertiser = v; }
    public final View getAdvertiserView() { return advertiser; }
    public final void setMediaView(MediaView v) { media = v; }
    public final MediaView getMediaView() { return media; }

    /**
     * Ignores the ad here; the library binds it to the registered asset views for clicks and
     * impressions.
     */
    public final void setNativeAd(NativeAd ad) {}
}
