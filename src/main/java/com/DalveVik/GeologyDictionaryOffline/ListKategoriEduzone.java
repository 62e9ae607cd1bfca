/*
 * Lists the rows of the categories table in a staggered grid and opens SearchActivity for a tapped
 * category, passing its id and title. onCreate copies the database file from the assets when it is
 * missing, then loadCategories reads every row into the categories list and sets a new adapter.
 * The search box in the menu refills the same list with the categories whose names contain the
 * query, and shows the empty view when nothing matches. The refresh item reloads the full list.
 * Positions given to onCategoryClicked index into this list, so it must hold what the current
 * adapter shows.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.BannerAds;
import app.adapter.CategoryAdapter;

import f.h_2;

import app.database.DatabaseHelper;
import app.model.Category;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

public class ListKategoriEduzone extends h_2 implements CategoryAdapter.OnCategoryClickListener  {


    public RecyclerView recyclerView;
    public DatabaseHelper dbHelper;
    /**
     * Set to the back arrow drawable in onCreate and passed to the action bar there.
     */
    public int navIconRes;

    /**
     * Passed to each new adapter. loadCategories and the search callback clear it and refill it in
     * place rather than replacing it.
     */
    public ArrayList<Object> categories;

    /**
     * Shown only when a search finds no category; loadCategories hides it again.
     */
    public LinearLayout emptyView;

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }
    @Override
    public final void onCreate (Bundle savedInstanceState) {
        

        super.onCreate(savedInstanceState);
        navIconRes = R.drawable.ic_arrow_back;
        setContentView(R.layout.activity_categories_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        B().v(toolbar);
        f.a_2 actionBar = C();
        Objects.requireNonNull(actionBar).m(true);
        C().n();
        C().o(navIconRes);

        setTitle(getIntent().getStringExtra("title"));



        FrameLayout layBanner = findViewById(R.id.layBanner);
        BannerAds.loadBanner(this,layBanner);


        dbHelper = new DatabaseHelper(this);

        recyclerView = findViewById(R.id.listViewtest);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager());
        File database = getApplicationContext(). getDatabasePath("HelveticaNeueLTStd-Ltoft.sqlite"); // database file

        // check if database exists
        if (!database .exists ()) {
                // attempt to copy it from the assets folder
                dbHelper.getReadableDatabase();
                dbHelper.close();
                try {
                        if (!copyDatabase(this)) {
                                // A failed copy ends onCreate before emptyView and categories are
                                // set, so loadCategories does not run.
                                return;
                        }
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        emptyView = findViewById(R.id.noArticles);



        // Created before loadCategories, which clears it first.
        categories = new ArrayList<>();
        loadCategories();

    }



    /**
     * Hides the empty view, reads every row into a temporary list, moves the rows into categories
     * and sets a fresh adapter on the grid.
     */
    public final void loadCategories() {
        emptyView.setVisibility(View.GONE);
        categories.clear();
        ArrayList<Category> loaded = new ArrayList<>();
        dbHelper.openDatabase();
        // SELECT * is read by column position, so the table must keep the integer id first,
        // followed by the two text columns.
        Cursor cursor = dbHelper.database.rawQuery("SELECT * FROM categories", null);
        // On an empty table, moveToFirst leaves the cursor after the last row, so the loop does
        // not run and the grid is empty while the empty view stays hidden.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            loaded.add(new Category(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            cursor.moveToNext();
        }
        cursor.close();
        // The database is closed before the adapter is built, so every row is already copied into
        // a Category object.
        dbHelper.closeDatabase();
        categories.addAll(loaded);
        CategoryAdapter adapter = new CategoryAdapter(this, categories);
        // Set after construction, so clicks on rows reach onCategoryClicked.
        adapter.listener = ListKategoriEduzone.this;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Opens the clicked category's articles, filtered by its id and titled with its name.
     */
    @Override
    public final void onCategoryClicked(int position) {
        // The cast holds because only Category objects are ever added to the list.
        Category category = (Category) categories.get(position);
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("id_cat", category.id);
        intent.putExtra("title", category.title);
        startActivity(intent);
    }



    @Override
    public final boolean onCreateOptionsMenu (Menu menu) {


            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.articles, menu);

            MenuItem item = menu.findItem(R.id.action_search);
            SearchView searchView = (SearchView) item.getActionView();

            ((EditText) searchView.findViewById(R.id.search_src_text)).setTextColor(Color.WHITE);
            ((EditText) searchView.findViewById(R.id.search_src_text)).setHintTextColor(Color.WHITE);
            ImageView closeButtonImage = searchView.findViewById(R.id.search_close_btn);
            closeButtonImage .setImageResource(R.drawable.ic_clear);
            // The searchable configuration comes from this activity's own component.
            SearchManager searchManager = (SearchManager)getSystemService (Context.SEARCH_SERVICE);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setQueryHint(getResources().getString(R.string.searchCategorie));
            searchView.setOnQueryTextListener (new SearchView.OnQueryTextListener () {
                @Override
                public void b() {
                }
                @Override
                public void a(final String query) {
                        categories.clear();
                        ArrayList<Category> found = new ArrayList<>();
                        dbHelper.openDatabase();
                        Cursor cursor = dbHelper.database.rawQuery("SELECT * FROM categories where name like ?", new String[]{"%" + query + "%"});
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) {
                                found.add(new Category(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
                                cursor.moveToNext();
                        }
                        cursor.close();
                        dbHelper.closeDatabase();
                        categories.addAll(found);
                        // A non-empty result gets a fresh adapter and hides the empty view.
                        if(categories.size() != 0){
                                emptyView.setVisibility(View.GONE);
                                CategoryAdapter adapter = new CategoryAdapter(ListKategoriEduzone.this, categories);
                                adapter.listener = ListKategoriEduzone.this;
                                recyclerView.setAdapter(adapter);
                        }else {
                                emptyView.setVisibility(View.VISIBLE);
                                // The old adapter's list is now empty, so it goes with its rows.
                                recyclerView.setAdapter(null);



                        }
                }
        }) ;


        
        return true;
        
}

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
      // Handle item selection

      switch (item.getItemId()) {

      case R.id.action_refresh:
          
          loadCategories();
          return true;

      // Searching happens in the action view, so the click is only consumed here.
      case R.id.action_search:

          return true;

      
      // The toolbar's up arrow closes this screen.
      case android.R.id.home:
          finish();
          return true;
          
      // Any other item shows a toast and then breaks out to the superclass call below.
      default:Toast toast = Toast.makeText(this, "Sorry some Error block app", Toast.LENGTH_LONG);
          toast.show();
          break;
          
      }
      
      return super.onOptionsItemSelected(item);
      
  }


    /**
     * Copies the packaged database asset over the path where the helper's database opens, 1024
     * bytes at a time. Returns true on success; on any exception it deletes the database file by
     * name and returns false.
     */
    public final boolean copyDatabase(Context context) {
        // open the local db as the input stream
        try (InputStream myInput = context.getAssets().open("fonts/style/HelveticaNeueLTStd-Ltoft.sqlite")) {

            // Open the empty db as the output stream
            // Access to the database through helper method
            DatabaseHelper helper = new DatabaseHelper(context);
            SQLiteDatabase db= helper.getReadableDatabase(); //Here check if there is no database. Otherwise it is not creating db.
            String outString=db.getPath();
            db.close();  //You need to close db so that you can move db successfully.
            try (OutputStream myOutput = new FileOutputStream(outString)) {

                // transfer bytes from the input file to the output file
                byte[] buffer = new byte[1024];
                int length;
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

                // Both streams close as their blocks end, on an error too
                myOutput.flush();
            }

            Log.w("MainActivity1", "DB copied");
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            // The file made for the copy is removed, so no screen opens it empty and the next start copies again.
            context.deleteDatabase("HelveticaNeueLTStd-Ltoft.sqlite");
        }
        return false;
    }

}
