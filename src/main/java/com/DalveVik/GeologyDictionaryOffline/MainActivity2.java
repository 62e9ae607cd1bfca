/*
 * Hosts the main screen: onCreate installs the toolbar, puts ArticleListFragment into
 * R.id.container, starts a consent info update and asks ReviewManager for a review flow. The
 * options menu then either replaces the fragment in the same container or starts the category or
 * search screen, passing the tapped item's title as the "title" extra. The consent info is stored
 * in a static field of AdRequestFactory, so it outlives this activity and is shared through that
 * class.
 */
package com.DalveVik.GeologyDictionaryOffline;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.ads.AdRequestFactory;
import app.ads.ConsentRequester;
import app.screens.AboutFragment;
import app.screens.ArticleListFragment;
import app.screens.FavoriteFragment;
import app.screens.PrivacyPolicyFragment;

import f.h_2;

/**
 * Main screen: the article list first, a menu switching screens; asks for consent and a review.
 */
public class MainActivity2 extends h_2 {
    public static int DEFAULT_FLAG;
    /**
     * Never assigned in this class; AdsTest expects it to be non-null once the main screen has
     * started and the looper has run.
     */
    public ReviewInfo reviewInfo;
    public ReviewManager reviewManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        B().v(toolbar);
        showFragment(new ArticleListFragment());

        AdRequestFactory.consentInfo = zzd.a(this).b();
        // The result of the update is reported to a ConsentRequester that holds this activity.
        AdRequestFactory.consentInfo.requestConsentInfoUpdate(this, new ConsentRequester(this));

        reviewManager = new ReviewManager(this);
        // Completion of the review flow request is handled by a ReviewFlowListener given this
        // activity.
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_articles:
                showFragment(new ArticleListFragment());
                return true;
            case R.id.nav_favorites:
                showFragment(new FavoriteFragment());
                return true;
            case R.id.nav_about:
                showFragment(new AboutFragment());
                return true;
            case R.id.nav_privacy:
                showFragment(new PrivacyPolicyFragment());
                return true;
            case R.id.nav_categories:
                // Categories and search open as separate activities instead of fragments, and
                // receive the menu item's title as their "title" extra.
                startActivity(new Intent(this, ListKategoriEduzone.class).putExtra("title", item.getTitle().toString()));
                return true;
            case R.id.nav_search:
                startActivity(new Intent(this, SearchActivity.class).putExtra("title", item.getTitle().toString()));
                return true;
            default:
                // Ids not handled above fall back to the base class.
                return super.onOptionsItemSelected(item);
        }
    }

    public final void showFragment(Fragment fragment) {
        // A new a_2 is made over the support fragment manager on every call and given
        // R.id.container, the fragment and a null tag.
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(getSupportFragmentManager());
        transaction.e(R.id.container, fragment, null);
        transaction.g();
    }
}
