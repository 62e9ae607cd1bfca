/*
 * Opens the detail screen for a clicked favorite, passing its id, detail and title with a favorite
 * flag, then advances a static counter on InterstitialAdManager that, once it reaches five, shows
 * any loaded interstitial, requests another and resets to zero.
 */
package app.screens;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.DalveVik.GeologyDictionaryOffline.DetailArtikelEduzone;

import app.ads.InterstitialAdManager;
import app.model.Article;

public final class FavoriteItemClickListener implements AdapterView.OnItemClickListener {

  public final FavoriteFragment owner;

  public FavoriteItemClickListener(FavoriteFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    Article item = owner.favorites.get(position);

    try {
      Intent intent = new Intent(owner.l(), DetailArtikelEduzone.class);
      intent.putExtra("favorite", true);
      intent.putExtra("id", item.id);
      // Concatenating with an empty string always sends a String, turning null into the text
      // "null".
      intent.putExtra("detail", "" + item.detail);
      intent.putExtra("title", "" + item.title);
      owner.startActivity(intent);
      FragmentActivity activity = owner.activity;
      // Every few opened articles, show the interstitial and load the next one.
      if (InterstitialAdManager.loadRetries >= 5) {
        if (InterstitialAdManager.interstitialAd != null) {
          InterstitialAdManager.interstitialAd.show(activity);
          InterstitialAdManager.loadInterstitial(
              activity,
              "ca-app-pub-0000000000000000/0000000000"
          );
        } else {
          InterstitialAdManager.loadInterstitial(
              activity,
              "ca-app-pub-0000000000000000/0000000000"
          );
        }
        InterstitialAdManager.loadRetries = 0;
      } else {
        InterstitialAdManager.loadRetries++;
      }
    } catch (Exception e) {
      // Any failure, from starting the activity or from the ad calls, is printed and swallowed, so
      // the click does not crash.
      e.printStackTrace();
    }
  }
}
