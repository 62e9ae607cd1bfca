/*
 * Shows articles from a local SQLite database, either one category (from the id_cat extra on the
 * host activity's intent) or all of them, and opens a detail screen when one is tapped. On first
 * run onCreateView copies a database bundled in the assets over the file the helper sets up, then
 * builds the list. If that copy fails it returns before the list or the scroll button are wired.
 * Taps come back to onArticleClicked, which reads the same articles list and uses
 * InterstitialAdManager's shared counter to decide when to show an ad.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.InterstitialAdManager;
import app.adapter.ArticleAdapter;
import app.database.DatabaseHelper;
import app.model.Article;

import com.DalveVik.GeologyDictionaryOffline.DetailArtikelEduzone;
import com.DalveVik.GeologyDictionaryOffline.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ArticleListFragment extends Fragment implements ArticleAdapter.OnArticleClickListener{
    /**
     * Typed Object, so onArticleClicked ignores any position whose entry is not an Article.
     */
    public ArrayList<Object> articles;
    public DatabaseHelper dbHelper;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public FragmentActivity activity;

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        activity = i();
        dbHelper = new DatabaseHelper(l());

        emptyView = view.findViewById(R.id.noArticles);
        recyclerView = view.findViewById(R.id.listViewtest);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager());

        // First run: copy the bundled database out of the assets
        File database = L().getDatabasePath("HelveticaNeueLTStd-Ltoft.sqlite");
        // The copy runs only while no database file exists, so later starts keep whatever an
        // earlier copy wrote.
        if (!database.exists()) {
            // Opening and closing the helper lets the database file be set up before copyDatabase
            // writes the asset over it.
            this.dbHelper.getReadableDatabase();
            this.dbHelper.close();
            try {
                if (copyDatabase(l())) {
                    Toast.makeText(i(), "Copy database succes", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(i(), "Copy data errornull", Toast.LENGTH_LONG).show();
                    // Returning here leaves the button without its listener and the list without
                    // an adapter.
                    return view;
                }
            } catch (Exception e) {
                // copyDatabase reports copy failures as false, so this only rethrows, unchecked,
                // what fails while showing the toasts.
                throw new RuntimeException(e);
            }
        }
        FloatingActionButton fb = view.findViewById(R.id.btn_up);

        // Button click listener
        fb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // scroll back to the top
                recyclerView.b0(0);

            }
        });
        // Register scroll listener
        recyclerView.h(new FabScrollListener(fb));
        articles = new ArrayList<>();
        // A missing id_cat extra reads as 0, which takes the branch that lists every article.
        int id_cat = activity.getIntent().getIntExtra("id_cat", 0);
        if (id_cat != 0) {
            articles.clear();

            articles.addAll(this.dbHelper.getArticlesByCategory(id_cat));

            // With rows the empty view is hidden and an adapter attached; with none only the empty
            // view shows and no adapter is set.
            if(articles.size() != 0){
                emptyView.setVisibility(View.GONE);
                ArticleAdapter articleAdapter = new ArticleAdapter(i(), articles);
                articleAdapter.listener = this;
                recyclerView.setAdapter(articleAdapter);
            }else{
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            articles = new ArrayList<>();
            articles.addAll(this.dbHelper.getAllArticles());

            if(articles.size() != 0){
                emptyView.setVisibility(View.GONE);
                ArticleAdapter articleAdapter = new ArticleAdapter(activity, articles);
                articleAdapter.listener = this;
                recyclerView.setAdapter(articleAdapter);
            }else{
                emptyView.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

    /**
     * Streams the asset in 1024-byte chunks over the file at the helper's database path, returning
     * true, or false on any exception. The helper is opened only to learn that path and closed
     * before writing. Both streams are closed by try-with-resources, even when the copy fails.
     */
    public final boolean copyDatabase(Context context) {
        try (InputStream inputStream = context.getAssets().open("fonts/style/HelveticaNeueLTStd-Ltoft.sqlite")) {
            DatabaseHelper db = new DatabaseHelper(context);
            SQLiteDatabase localdb = db.getReadableDatabase();
            String outFileName = localdb.getPath();
            localdb.close();
            try (OutputStream outputStream = new FileOutputStream(outFileName)) {
                byte[] buff = new byte[1024];
                int length = 0;
                while ((length = inputStream.read(buff)) > 0) {
                    outputStream.write(buff, 0, length);
                }
                outputStream.flush();
            }
            Log.w("List Article", "DB copied");
        } catch (Exception e) {
            e.printStackTrace();
            // The file made for the copy is removed, so no screen opens it empty and the next start copies again.
            context.deleteDatabase("HelveticaNeueLTStd-Ltoft.sqlite");
            return false;
        }

        return true;
    }

    @Override
    public final void onArticleClicked(int position) {
        if (articles.get(position) instanceof Article) {
            Article article = (Article) articles.get(position);
            try {
                Intent intent = new Intent(l(), DetailArtikelEduzone.class);
                intent.putExtra("id", article.id);
                // Concatenating with an empty string turns a null detail or title into the text
                // null, so these extras are never null.
                intent.putExtra("detail", "" + article.detail);
                intent.putExtra("title", "" + article.title);
                startActivity(intent);

                // Show an interstitial every few opened articles
                if (InterstitialAdManager.loadRetries >= 5) {
                    if (InterstitialAdManager.interstitialAd != null) {
                        InterstitialAdManager.interstitialAd.show(activity);
                    }
                    InterstitialAdManager.loadInterstitial(activity, "ca-app-pub-0000000000000000/0000000000");
                    InterstitialAdManager.loadRetries = 0;
                } else {
                    InterstitialAdManager.loadRetries++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void z(Bundle savedInstanceState) {
        super.z(savedInstanceState);
        activity = i();
    }
}
