/*
 * Starts the list screens against the bundled data and checks them as a user sees them: row counts
 * and texts, which taps open which screen with which extras, search filtering and the empty-list
 * message, the ad row in each grid, the scroll-up button's timing and the first-run database copy.
 * Helpers reach rows through the list's view tree, drive the search box through the toolbar menu,
 * deliver taps as touch events through the window and read started activities from the
 * application's shadow.
 */
package com.DalveVik.GeologyDictionaryOffline;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.database.DatabaseHelper;
import app.screens.FabScrollListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** List screens (articles, categories, search), the up-button FAB, ad rows and the first-run database copy. */
@RunWith(AppRunner.class)
public class ListsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same path DatabaseHelper opens, so tests can read or change the copied file directly.
     */
    private final File dbFile = app.getDatabasePath(DatabaseHelper.NAME);

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // 100 ms of looper time lets work posted during setup run before the test looks at the
        // screen.
        idle(100);
        return activity;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static ScrollView scroll(Activity a) {
        // The list view's first child is a ScrollView whose first child holds the rows; scroll
        // positions are checked on that ScrollView.
        return (ScrollView) ((ViewGroup) a.findViewById(R.id.listViewtest)).getChildAt(0);
    }

    private static ViewGroup rows(Activity a) {
        return (ViewGroup) scroll(a).getChildAt(0);
    }

    private static String text(Activity a, int row, int id) {
        // Reads a TextView by id inside the given row, so the row must contain that id.
        return ((TextView) rows(a).getChildAt(row).findViewById(id)).getText().toString();
    }

    private static List<String> titles(Activity a) {
        List<String> out = new ArrayList<>();
        for (int r = 0; r < rows(a).getChildCount(); r++) out.add(text(a, r, R.id.textView1));
        return out;
    }

    /**
     * Setting the text of the search action view's EditText is enough for these screens to filter,
     * with no submit.
     */
    private static void type(Activity a, String query) {
        ((EditText) ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView()
                .findViewById(R.id.search_src_text)).setText(query);
    }

    /** A finger's tap on the middle of where the view lies, through the window as a device delivers it. */
    private static void tap(Activity a, View where) {
        // Idling first lets pending layout settle, so the location read next is current.
        idle(0);
        int[] at = new int[2];
        where.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Touches the view's centre: a view at window x 0, y 300, sized 400 by 200, gets DOWN
            // and then UP at 200, 400.
            a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + where.getWidth() / 2f, at[1] + where.getHeight() / 2f, 0));
        }
        // Looper time after the UP lets the click and any activity start be processed before
        // assertions.
        idle(100);
    }

    private Intent next(Class<?> expected) {
        // Takes the next started activity off the queue, so each call consumes one intent, and its
        // class must match.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void adRowOnlyAt21(Activity a) {
        for (int r = 20; r <= 22; r++) {
            View row = rows(a).getChildAt(r);
            // Only row 21 has an ad slot, and f on its layout params is false there and true on
            // rows 20 and 22.
            assertEquals(r == 21, row.findViewById(R.id.fl_adplaceholder) != null);
            assertEquals(r != 21, ((StaggeredGridLayoutManager.c_2) row.getLayoutParams()).f);
        }
    }

    @Test
    public void articleListShowsPlainTextOpensDetailAndScrollsUp() {
        MainActivity2 main = start(MainActivity2.class, null);
        // One row per item in the bundled items table, 65 in all.
        assertEquals(65, rows(main).getChildCount());
        assertEquals("Alluvium", text(main, 0, R.id.textView1));
        // The description is the article's text without HTML tags, while the detail extra below
        // still starts with HTML.
        assertEquals("Alluvium is loose, unconsolidated sediment laid down by running water in river channels, floodplains"
                + " and alluvial fans. It is usually sorted by grain size, with gravel near the channel and silt and clay on"
                + " the floodplain.", text(main, 0, R.id.description));
        // Row 21, the ad row, still shows an article title.
        assertEquals("Cirque", text(main, 21, R.id.textView1));
        adRowOnlyAt21(main);
        rows(main).getChildAt(1).performClick();
        Intent detail = next(DetailArtikelEduzone.class);
        // Tapping row 1 passes the article's id 2, its title and its detail to the detail screen.
        assertEquals(2, detail.getIntExtra("id", 0));
        assertEquals("Clay", detail.getStringExtra("title"));
        assertTrue(detail.getStringExtra("detail").startsWith("<p><b>Clay</b> is sediment"));
        scroll(main).scrollTo(0, 1000);
        assertEquals(1000, scroll(main).getScrollY());
        // The up button brings the scroll position back from 1000 to 0.
        main.findViewById(R.id.btn_up).performClick();
        assertEquals(0, scroll(main).getScrollY());
    }

    @Test
    public void fabHidesTwoSecondsAfterScrollDownOrRestAndShowsOnScrollUp() {
        MainActivity2 main = start(MainActivity2.class, null);
        View fab = main.findViewById(R.id.btn_up);
        scroll(main).scrollTo(0, 1000);
        // 2200 ms after scrolling down, past the 2 s delay, the button is gone; scrolling up then
        // shows it at once.
        idle(2200);
        assertEquals(GONE, fab.getVisibility());
        scroll(main).scrollTo(0, 500);
        assertEquals(VISIBLE, fab.getVisibility());
        // Resting after the scroll up also hides it once 2 s pass.
        idle(2200);
        assertEquals(GONE, fab.getVisibility());
        // A second listener on the same button is driven by direct calls so the hide delay can be
        // timed exactly.
        FabScrollListener listener = new FabScrollListener((FloatingActionButton) fab);
        RecyclerView list = main.findViewById(R.id.listViewtest);
        listener.onScrolled(list, 0, -5);
        listener.onScrolled(list, 0, 0);
        // After an upward scroll, a zero scroll and a(1, list), the button is still visible 3 s
        // later.
        listener.a(1, list);
        idle(3000);
        assertEquals(VISIBLE, fab.getVisibility());
        Runnable[] hides = {() -> listener.onScrolled(list, 0, 5), () -> listener.a(0, list)};
        for (Runnable hide : hides) {
            hide.run();
            // Each hide takes exactly 2000 ms: visible at 1999, gone at 2000; an upward scroll
            // then shows it again before the next case.
            idle(1999);
            assertEquals(VISIBLE, fab.getVisibility());
            idle(1);
            assertEquals(GONE, fab.getVisibility());
            listener.onScrolled(list, 0, -5);
        }
    }

    @Test
    public void categoriesShowCountsFilterRefreshAndOpenSearch() {
        ListKategoriEduzone cats = start(ListKategoriEduzone.class, null);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Row r shows category id r + 1, and its count text is that category's item count in the
        // file followed by " Articles".
        assertEquals(25, rows(cats).getChildCount());
        for (int r = 0; r < 25; r++) {
            assertEquals(DatabaseUtils.longForQuery(db, "SELECT count(*) FROM items WHERE id_cat=" + (r + 1), null)
                    + " Articles", text(cats, r, R.id.nbArticles));
        }
        db.close();
        adRowOnlyAt21(cats);
        type(cats, "rock");
        // Filtering is a case-insensitive substring match on titles: "rock" matches both "Bedrock"
        // and "Rocks".
        assertEquals(asList("Bedrock & Outcrops", "Igneous Rocks", "Metamorphic Rocks", "Rock Cycle"), titles(cats));
        type(cats, "zzz");
        assertEquals(VISIBLE, cats.findViewById(R.id.noArticles).getVisibility());
        assertEquals(0, rows(cats).getChildCount());
        // Tapping the empty list must start nothing.
        tap(cats, cats.findViewById(R.id.listViewtest));
        assertNull(shadowOf(app).getNextStartedActivity());
        // Refresh clears the filter, hides the message and restores all 25 rows.
        assertTrue(cats.onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh)));
        assertEquals(GONE, cats.findViewById(R.id.noArticles).getVisibility());
        assertEquals(25, rows(cats).getChildCount());
        tap(cats, rows(cats).getChildAt(1));
        Intent search = next(SearchActivity.class);
        // Tapping row 1 opens search for category 2, with the category's name as title.
        assertEquals(2, search.getIntExtra("id_cat", 0));
        assertEquals("Bedrock & Outcrops", search.getStringExtra("title"));
    }

    @Test
    public void searchListsCategoryNarrowsByTitleOpensDetailAndGoesBack() {
        // Without id_cat the search screen lists all 65 items.
        assertEquals(65, rows(start(SearchActivity.class, null)).getChildCount());
        SearchActivity search = start(SearchActivity.class, new Intent(app, SearchActivity.class).putExtra("id_cat", 4));
        // Category 4 lists its four items in this order; "fault" then drops Anticline, whose title
        // lacks it.
        assertEquals(asList("Fault", "Normal fault", "Thrust fault", "Anticline"), titles(search));
        type(search, "fault");
        assertEquals(asList("Fault", "Normal fault", "Thrust fault"), titles(search));
        type(search, "zzz");
        assertEquals(VISIBLE, search.findViewById(R.id.noArticles).getVisibility());
        assertEquals(0, rows(search).getChildCount());
        tap(search, search.findViewById(R.id.listViewtest));
        assertNull(shadowOf(app).getNextStartedActivity());
        type(search, "thrust");
        assertEquals(GONE, search.findViewById(R.id.noArticles).getVisibility());
        // The single "thrust" match opens the detail screen with id 13.
        tap(search, rows(search).getChildAt(0));
        Intent detail = next(DetailArtikelEduzone.class);
        assertEquals(13, detail.getIntExtra("id", 0));
        assertEquals("Thrust fault", detail.getStringExtra("title"));
        Toolbar bar = search.findViewById(R.id.toolbar);
        // With the search collapsed, the toolbar button whose drawable is the navigation icon is
        // clicked, which must finish the screen.
        bar.collapseActionView();
        for (int c = 0; c < bar.getChildCount(); c++) {
            if (bar.getChildAt(c) instanceof ImageButton
                    && ((ImageButton) bar.getChildAt(c)).getDrawable() == bar.getNavigationIcon()) bar.getChildAt(c).performClick();
        }
        assertTrue(search.isFinishing());
    }

    /** The detail screen where the bundled asset can't be read. */
    public static class NoAssetsDetail extends DetailArtikelEduzone {
        @Override
        public AssetManager getAssets() {
            // An empty AssetManager leaves the bundled database unreadable on this screen.
            return new AssetManager();
        }
    }

    @Test
    public void firstScreenCopiesBundledDatabaseOnceAndKeepsChanges() {
        start(NoAssetsDetail.class, new Intent(app, NoAssetsDetail.class).putExtra("id", 1));
        // The detail screen starts without the asset and must leave no database file behind.
        assertFalse(dbFile.exists());
        start(MainActivity2.class, null);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Starting the main screen copies the bundled file, with 65 items and 25 categories.
        assertEquals(65, DatabaseUtils.queryNumEntries(db, "items"));
        assertEquals(25, DatabaseUtils.queryNumEntries(db, "categories"));
        // A favorite added to the copy must survive starting each screen again, so later starts do
        // not copy over an existing file.
        db.execSQL("INSERT INTO favorite VALUES (7)");
        db.close();
        for (Class<? extends Activity> screen : asList(ListKategoriEduzone.class, SearchActivity.class, MainActivity2.class)) {
            start(screen, null);
        }
        db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "favorite", "id=7"));
        db.close();
    }
}
