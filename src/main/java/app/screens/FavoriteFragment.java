/*
 * Shows the favorite articles: on first use the bundled SQLite file is copied from the assets into
 * the database path, then favorites are read through DatabaseHelper and shown in the list, or the
 * empty view is shown instead. The click listener reads favorites by position and activity, which
 * z sets.
 */
package app.screens;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.DalveVik.GeologyDictionaryOffline.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.adapter.ArticleAdapter2;
import app.database.DatabaseHelper;
import app.model.Article;

public class FavoriteFragment extends Fragment {

  public FragmentActivity activity;
  public DatabaseHelper dbHelper;
  public ListView listView;
  public LinearLayout emptyView;
  public ArrayList<Article> favorites;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_favorite, container, false);
    dbHelper = new DatabaseHelper(l());
    listView = v.findViewById(R.id.listViewtest);
    File dbPath = l().getDatabasePath("HelveticaNeueLTStd-Ltoft.sqlite");
    // On first use, copy the bundled database from the assets.
    if (!dbPath.exists()) {
      // The helper's database is opened and closed before the copy writes over its file.
      dbHelper.getReadableDatabase();

      dbHelper.close();
      try {
        if (!copyDatabase(l())) {
          // When the copy fails the view is returned with no adapter or click listener, and
          // favorites stays unset.
          return v;
        }
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    emptyView = v.findViewById(R.id.noArticles);
    favorites = dbHelper.getFavorites();
    if (favorites.size() != 0) {
      emptyView.setVisibility(View.GONE);
      ArticleAdapter2 adapter = new ArticleAdapter2(l(), favorites);
      listView.setAdapter(adapter);
    } else {
      emptyView.setVisibility(View.VISIBLE);
    }
    // The listener looks up favorites by the clicked position, so the adapter must show them in
    // the same order.
    listView.setOnItemClickListener(new FavoriteItemClickListener(this));
    return v;
  }

  public final boolean copyDatabase(Context context) {
    try (InputStream inputStream = context
          .getAssets().open("fonts/style/" + "HelveticaNeueLTStd-Ltoft.sqlite")) {
      // The output path is taken from the opened database, which is closed before its file is
      // overwritten.
      SQLiteDatabase database = new DatabaseHelper(context).getReadableDatabase();
      String outFileName = database.getPath();
      database.close();
      try (OutputStream outputStream = new FileOutputStream(outFileName)) {
        byte[] buff = new byte[1024];
        int length = 0;
        // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
        while ((length = inputStream.read(buff)) > 0) {
          outputStream.write(buff, 0, length);
        }
        outputStream.flush();
      }
      Log.w("ListFavoriteArticles", "DB copied");
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      // The file made for the copy is removed, so no screen opens it empty and the next start copies again.
      context.deleteDatabase("HelveticaNeueLTStd-Ltoft.sqlite");
    }
    return false;
  }


  @Override
  public final void z(Bundle savedInstanceState) {
    super.z(savedInstanceState);
    // FavoriteItemClickListener reads this field to show the interstitial, so it must be set
    // before an item is clicked.
    activity = i();
  }

}
