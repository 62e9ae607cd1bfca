/*
 * Starts real screens under Robolectric and checks the ad features end to end: banner and native
 * ad views in the layouts, the interstitial's click counting, the app-open ad tied to the
 * application's lifecycle callbacks, consent status handling, the npa extra on ad requests and the
 * review flow. Interstitial state lives in static fields, so setUp resets it before each test.
 */
package com.DalveVik.GeologyDictionaryOffline;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AdRequestFactory;
import app.ads.InterstitialAdManager;
import com.DalveVik.GeologyDictionaryOffline.AdsDalveVik.OpenAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Ads (banner, native rows, interstitial, app-open, consent, npa) and the review flow, as the app runs them. */
@RunWith(AppRunner.class)
public class AdsTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Clearing the retry count and the loaded ad makes the click counts below start from
        // nothing.
        InterstitialAdManager.loadRetries = 0;
        InterstitialAdManager.interstitialAd = null;
    }

    private static MainActivity2 main() {
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Idling runs work posted during setup before the caller inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static View row(Activity activity, int i) {
        ViewGroup list = activity.findViewById(R.id.listViewtest);
        // Rows sit two levels below listViewtest: the first child of its first child holds one
        // view per row.
        return ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getChildAt(i);
    }

    @Test
    public void bannerIsAddedOnCategoryAndDetailScreens() {
        for (Class<? extends Activity> screen : List.of(ListKategoriEduzone.class, DetailArtikelEduzone.class)) {
            ViewGroup banner = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.layBanner);
            assertTrue(banner.getChildAt(0) instanceof AdView);
            // Both the category and the detail screen must put an AdView first in layBanner.
            assertEquals("Test Ad", ((AdView) banner.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void row21OfCategoryAndArticleGridsRendersNativeAd() {
        for (Activity screen : List.of(Robolectric.buildActivity(ListKategoriEduzone.class).setup().get(), main())) {
            // Row 20 has no ad slot and row 21 holds a native ad view with its headline filled, on
            // the category grid and the main article list alike.
            assertNull(row(screen, 20).findViewById(R.id.fl_adplaceholder));
            ViewGroup slot = row(screen, 21).findViewById(R.id.fl_adplaceholder);
            assertTrue(slot.getChildAt(0) instanceof NativeAdView);
            assertEquals("Test Ad", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
        }
    }

    @Test
    public void interstitialLoadsOnSixthArticleAndShowsOnTwelfth() {
        MainActivity2 main = main();
        // Clicks one to five load nothing; the sixth loads the interstitial on its first try, with
        // zero retries and no show log yet.
        for (int i = 0; i < 5; i++) row(main, i).performClick();
        assertNull(InterstitialAdManager.interstitialAd);
        row(main, 5).performClick();
        assertNotNull(InterstitialAdManager.interstitialAd);
        assertEquals(0, InterstitialAdManager.loadRetries);
        assertTrue(ShadowLog.getLogsForTag("Interstitial").isEmpty());
        // Six more clicks, twelve in all, make it show, which the "Interstitial" log tag records.
        for (int i = 6; i < 12; i++) row(main, i).performClick();
        assertEquals("The ad was shown.", ShadowLog.getLogsForTag("Interstitial").get(0).msg);
    }

    @Test
    public void appOpenAdLoadsOnFirstStartAndShowsOnReturnToForeground() {
        OpenAds openAds = null;
        // The OpenAds instance is found among the application's registered lifecycle callbacks by
        // reading its private list.
        for (Object c : (List<?>) ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks")) {
            if (c instanceof OpenAds) openAds = (OpenAds) c;
        }
        ActivityController<MainActivity2> screen = Robolectric.buildActivity(MainActivity2.class).setup();
        AppOpenAd loaded = openAds.appOpenAd;
        assertNotNull(loaded);
        // Leaving and returning to the foreground must replace the loaded ad with a new instance
        // and leave showingAd false.
        screen.pause().stop().start();
        assertNotNull(openAds.appOpenAd);
        assertNotSame(loaded, openAds.appOpenAd);
        assertFalse(OpenAds.showingAd);
    }

    @Test
    public void consentFormShownWhileRequiredRecordsConsent() {
        // A stored consent_status of 2 must be 3 after the main screen starts.
        prefs.edit().putInt("consent_status", 2).commit();
        main();
        assertEquals(3, prefs.getInt("consent_status", 0));
    }

    @Test
    public void nonPersonalizedRequestsCarryNpa() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // No stored choice gives no npa key; NON_PERSONALIZED gives "1"; PERSONALIZED removes it
        // again.
        assertNull(AdRequestFactory.buildAdRequest(activity).b.getString("npa"));
        prefs.edit().putString("ads_consent_status", "NON_PERSONALIZED").commit();
        assertEquals("1", AdRequestFactory.buildAdRequest(activity).b.getString("npa"));
        prefs.edit().putString("ads_consent_status", "PERSONALIZED").commit();
        assertNull(AdRequestFactory.buildAdRequest(activity).b.getString("npa"));
    }

    @Test
    public void mainScreenRequestsReviewFlow() {
        assertNotNull(main().reviewInfo);
    }
}
