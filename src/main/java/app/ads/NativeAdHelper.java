/*
 * Loads a native ad for an activity and fills a NativeAdView with its assets. loadNativeAd
 * configures an AdLoader with a NativeAdRenderer of style 1, default video options and a failure
 * listener that does nothing, then sends the shared request from AdRequestFactory. The renderer
 * then calls populateAdView, which binds each asset view by id, writes in the ad's values and
 * hides views whose value is null. The static nativeAd field holds the ad currently on screen.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.DalveVik.GeologyDictionaryOffline.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.client.zzep;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbyq;

import java.util.Objects;

public final class NativeAdHelper {
    /**
     * In the shown code only NativeAdRenderer writes this field. It starts null, so the first
     * render has no earlier ad to handle.
     */
    public static NativeAd nativeAd;

    public static void loadNativeAd(Activity activity, FrameLayout container) {
        String adUnitId = "YOUR_NATIVE_AD_UNIT_ID";
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
        
        // Style 1 is not 0, so the renderer takes its default branch and inflates the small
        // layout.
        builder.forNativeAd(new NativeAdRenderer(activity, container, 1));
        
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // The builder is left untouched, so every video setting keeps its library default.
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.d = videoOptions;
        builder.withNativeAdOptions(new NativeAdOptions(adOptionsBuilder));
        
        builder.withAdListener(new NativeAdFailureListener());
        
        AdLoader loader = builder.a();
        loader.loadAd(AdRequestFactory.buildAdRequest(activity));
    }

    public static void populateAdView(zzbyq nativeAd, NativeAdView nativeAdView) {
        // Every id must exist in the inflated layout, because each getter below passes through
        // requireNonNull and a missing view throws NullPointerException.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        TextView headlineView = (TextView) nativeAdView.getHeadlineView();
        // The headline and media are mandatory: a null view or null media content throws here
        // instead of being hidden.
        Objects.requireNonNull(headlineView);
        headlineView.setText(nativeAd.c());
        MediaView mediaView = nativeAdView.getMediaView();
        Objects.requireNonNull(mediaView);
        zzep mediaContent = nativeAd.h();
        Objects.requireNonNull(mediaContent);
        mediaView.setMediaContent(mediaContent);

        // Missing text assets hide their view with INVISIBLE, keeping the layout space.
        if (nativeAd.b() == null) {
            View bodyView = nativeAdView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.INVISIBLE);
        } else {
            View bodyView = nativeAdView.getBodyView();
            Objects.requireNonNull(bodyView);
            // Setting VISIBLE explicitly undoes an INVISIBLE left by an earlier ad if the same
            // view is populated again.
            bodyView.setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.b());
        }
        // The call-to-action follows the body rule: a null value hides the button but keeps its
        // space.
        if (nativeAd.g() == null) {
            View ctaView = nativeAdView.getCallToActionView();
            Objects.requireNonNull(ctaView);
            ctaView.setVisibility(View.INVISIBLE);
        } else {
            View ctaView = nativeAdView.getCallToActionView();
            Objects.requireNonNull(ctaView);
            ctaView.setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.g());
        }
        // A missing icon uses GONE, so the surrounding layout collapses its space.
        if (nativeAd.c == null) {
            View iconView = nativeAdView.getIconView();
            Objects.requireNonNull(iconView);
            iconView.setVisibility(View.GONE);
        } else {
            View iconView = nativeAdView.getIconView();
            Objects.requireNonNull(iconView);
            ((ImageView) iconView).setImageDrawable(nativeAd.c.b);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // Price and store text follow the same INVISIBLE rule, so their space stays reserved.
        if (nativeAd.i() == null) {
            View priceView = nativeAdView.getPriceView();
            Objects.requireNonNull(priceView);
            priceView.setVisibility(View.INVISIBLE);
        } else {
            View priceView = nativeAdView.getPriceView();
            Objects.requireNonNull(priceView);
            priceView.setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.i());
        }
        if (nativeAd.k() == null) {
            View storeView = nativeAdView.getStoreView();
            Objects.requireNonNull(storeView);
            storeView.setVisibility(View.INVISIBLE);
        } else {
            View storeView = nativeAdView.getStoreView();
            Objects.requireNonNull(storeView);
            storeView.setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.k());
        }
        // A null rating hides the stars. Otherwise the value is narrowed with floatValue, so 4.5
        // sets the RatingBar to 4.5f.
        if (nativeAd.j() == null) {
            View starRatingView = nativeAdView.getStarRatingView();
            Objects.requireNonNull(starRatingView);
            starRatingView.setVisibility(View.INVISIBLE);
        } else {
            View starRatingView = nativeAdView.getStarRatingView();
            Objects.requireNonNull(starRatingView);
            ((RatingBar) starRatingView).setRating(nativeAd.j().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // Like the icon, the advertiser line uses GONE, so its space collapses when f() returns
        // null.
        if (nativeAd.f() == null) {
            View advertiserView = nativeAdView.getAdvertiserView();
            Objects.requireNonNull(advertiserView);
            advertiserView.setVisibility(View.GONE);
        } else {
            View advertiserView = nativeAdView.getAdvertiserView();
            Objects.requireNonNull(advertiserView);
            ((TextView) advertiserView).setText(nativeAd.f());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // This call comes last, so the view receives the ad only after every asset view is bound
        // and filled.
        nativeAdView.setNativeAd(nativeAd);
    }
}
