/*
 * Lists article rows from a local SQLite database, either all of them or one category's given by
 * the id_cat intent extra, and filters them by title from the toolbar search view. On first run
 * onCreate copies the bundled database asset into the app's database path before any query. Every
 * load and search refills the shared results list and binds a new ArticleAdapter with this
 * activity as click listener, or shows noArticlesView when nothing matched. A click turns the
 * row's Article into extras for DetailArtikelEduzone.
 */
package com.DalveVik.GeologyDictionaryOffline;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.ArticleAdapter;

import f.h_2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

import app.database.DatabaseHelper;
import app.screens.ClickDispatcher;
import app.model.Article;

public class SearchActivity extends h_2 implements ArticleAdapter.OnArticleClickListener {

    /**
     * Also the default for a missing id_cat extra, so a plain launch lists and searches every
     * article.
     */
    public static final int NO_CATEGORY = 0;

    public RecyclerView recyclerView;

    public LinearLayout noArticlesView;

    public int categoryId;

    public DatabaseHelper dbHelper;

    public Menu menu;

    /**
     * Backs the adapter and is indexed by openDetail, so a clicked position refers to the list as
     * last filled; entries that are not Article are skipped on click.
     */
    public ArrayList<Object> results;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        Toolbar toolbar = findViewById(R.id.toolbar);
        B().v(toolbar);
        Objects.requireNonNull(C()).m(true);

        C().n();

        toolbar.setNavigationIcon(c0.a_2.b_2.b(getApplicationContext(), R.drawable.ic_back));
        setTitle(getIntent().getStringExtra("title"));
        toolbar.setNavigationOnClickListener(new ClickDispatcher(2, this));

        // initialize database before using it
        dbHelper = new DatabaseHelper(this);


        recyclerView = findViewById(R.id.listViewtest);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager());


        // First run only: with no database file at this path yet, the helper is opened and closed,
        // then copyDatabase writes the bundled asset into the helper's database path.
        if (!getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Ltoft.sqlite").exists()) {
            this.dbHelper.getReadableDatabase();

            this.dbHelper.close();

            try {

                if(copyDatabase(this))
                {
                    Toast.makeText(this, "Copy database succes", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(this, "Copy data errornull", Toast.LENGTH_LONG).show();
                    // A failed copy stops onCreate here, so results and noArticlesView stay unset
                    // and no list is loaded.
                    return;
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }




        noArticlesView = findViewById(R.id.noArticles);

        // Must exist before loadArticlesByCategory and the search methods run, since they clear it
        // rather than create it.
        results = new ArrayList<>();

        // For example id_cat 3 loads category 3, while a missing extra gives 0 and loads every
        // article.
        categoryId = getIntent().getIntExtra("id_cat", NO_CATEGORY);

        if (categoryId != NO_CATEGORY) {
            try {
                loadArticlesByCategory(categoryId);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                loadAllArticles();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }



@Override
public boolean onCreateOptionsMenu(Menu menu) {

    // Store our menu in instance variable for future use.
    this.menu = menu;
    getMenuInflater().inflate(R.menu.menu_search, menu);

    MenuItem searchItem = menu.findItem(R.id.action_search);
    SearchView searchView = (SearchView) searchItem.getActionView();
    // Expanded at once so the search field is open as soon as the menu appears.
    searchItem.expandActionView();

    EditText searchTextView = searchView.findViewById(R.id.search_src_text);
    searchTextView.setTextColor(Color.WHITE);
    searchTextView.setHintTextColor(Color.WHITE);

    ImageView closeButtonImage = searchView.findViewById(R.id.search_close_btn);
    closeButtonImage.setImageResource(R.drawable.ic_clear);

    // Get searchable information from SearchManager and set on searchView.
    SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
    searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
    // Searches with the entered text, within the current category if one is set.
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
        @Override
        public void b() {
        }

        @Override
        public void a(String newText) {
            if (categoryId != NO_CATEGORY) {
                try {
                    searchArticlesByCategory(categoryId, newText);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            } else {
                try {
                    searchArticles(newText);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    });

    // Returning true lets the inflated menu be displayed.
    return true;
}

    public final void loadAllArticles() throws IOException {

        results = new ArrayList<>();
        results.clear();

        results.addAll(dbHelper.getAllArticles());

        // An empty result only shows noArticlesView and leaves any adapter already set on the
        // RecyclerView, unlike the searches below.
        if (results.size() != 0) {
            noArticlesView.setVisibility(View.GONE);

            ArticleAdapter adapter = new ArticleAdapter(this, results);
            adapter.listener = this;
            recyclerView.setAdapter(adapter);
        } else noArticlesView.setVisibility(View.VISIBLE);
    }

    public final void loadArticlesByCategory(int id) throws IOException {

        results.clear();

        results.addAll(dbHelper.getArticlesByCategory(id));

        if (results.size() != 0) {
            noArticlesView.setVisibility(View.GONE);

            ArticleAdapter adapter = new ArticleAdapter(this, results);
            adapter.listener = this;
            recyclerView.setAdapter(adapter);
        } else noArticlesView.setVisibility(View.VISIBLE);
    }


    // Search function
    public final void searchArticles(String searchString) throws IOException {

        results.clear();

        ArrayList<Object> found = new ArrayList<>();
        dbHelper.openDatabase();
        // The text is bound inside %...% so it matches anywhere in the title: typing gran becomes
        // %gran% and finds Granite, since SQLite LIKE ignores ASCII case by default.
        Cursor cursor = dbHelper.database.rawQuery("SELECT * FROM items where title like ?",
                new String[]{"%" + searchString + "%"});
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop adds
        // nothing.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Reads columns by position, so the first four columns of items must be in the order
            // Article's constructor takes: an int then three strings.
            found.add(new Article(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            cursor.moveToNext();
        }
        cursor.close();
        dbHelper.closeDatabase();
        // Rows are gathered in a separate list and added only after the cursor and database are
        // closed, so results changes once per query.
        results.addAll(found);

        if (results.size() != 0) {
            noArticlesView.setVisibility(View.GONE);

            ArticleAdapter adapter = new ArticleAdapter(this, results);
            adapter.listener = this;
            recyclerView.setAdapter(adapter);
        } else {
            noArticlesView.setVisibility(View.VISIBLE);
            // The old adapter's list is now empty, so it goes with its rows.
            recyclerView.setAdapter(null);
        }
    }

    public final void searchArticlesByCategory(int categoryId, String searchString) throws IOException {

        results.clear();

        ArrayList<Object> found = new ArrayList<>();
        dbHelper.openDatabase();
        // Same query plus an id_cat equality: categoryId 3 and text qu run title like %qu% and
        // id_cat=3.
        Cursor cursor = dbHelper.database.rawQuery("SELECT * FROM items where title like ? and id_cat=" + categoryId,
                new String[]{"%" + searchString + "%"});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            found.add(new Article(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            cursor.moveToNext();
        }
        cursor.close();
        dbHelper.closeDatabase();
        results.addAll(found);

        if (results.size() != 0) {
            noArticlesView.setVisibility(View.GONE);

            ArticleAdapter adapter = new ArticleAdapter(this, results);
            adapter.listener = this;
            recyclerView.setAdapter(adapter);
        } else {
            noArticlesView.setVisibility(View.VISIBLE);
            // The old adapter's list is now empty, so it goes with its rows.
            recyclerView.setAdapter(null);
        }
    }

public final boolean copyDatabase(Context context) {
    // Both streams close as their blocks end, on an error too.
    try (InputStream inputStream = context.getAssets().open("fonts/style/HelveticaNeueLTStd-Ltoft.sqlite")) {
        // Opening the helper creates the database file, whose path is the copy target.
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        String outFileName = db.getPath();
        db.close();
        try (OutputStream outputStream = new FileOutputStream(outFileName)) {


            byte[] buff = new byte[1024];
            int length = 0;
            // read returns -1 at the end, which ends the loop; a 2,500-byte asset is written as
            // 1024, 1024 and 452 bytes.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
        }
        Log.w("MainActivity", "DB copied");
        // Reached only after the output stream has been closed, so a failure while writing or
        // closing returns false instead.
        return true;
    } catch (Exception e) {
        e.printStackTrace();
        // The file made for the copy is removed, so no screen opens it empty and the next start copies again.
        context.deleteDatabase("HelveticaNeueLTStd-Ltoft.sqlite");
        return false;
    }
}

@Override
public final void onArticleClicked(int position) {
    openDetail(position);
}

public final void openDetail(int position) {
    // results holds Objects, so any entry that is not an Article is ignored and the click does
    // nothing.
    if (results.get(position) instanceof Article) {
        Article model = (Article) results.get(position);

        try {
            Intent i = new Intent(this, DetailArtikelEduzone.class);
            i.putExtra("id", model.id);
            // Concatenating with an empty string turns a null detail or title into the text null
            // instead of a null extra.
            i.putExtra("detail", "" + model.detail);
            i.putExtra("title", "" + model.title);
            this.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId())
    {
        // Returns true with no action; its view is already expanded from onCreateOptionsMenu.
        case R.id.action_search:
            return true;
        case android.R.id.home:
            finish();
            return true;
        // Any other item shows a long toast before the default handling.
        default:
            Toast.makeText(this, "Sorry some Error block app", Toast.LENGTH_LONG)
                    .show();
            return super.onOptionsItemSelected(item);
    }
}
}
