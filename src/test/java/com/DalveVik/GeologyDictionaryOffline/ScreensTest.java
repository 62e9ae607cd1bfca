/*
 * Robolectric tests that drive the article detail activity and the screens MainActivity2 opens
 * from its options menu, and then check the results through the app's SQLite file, shared
 * preferences and Robolectric shadows. detail() and main() build fresh activities and idle the
 * main looper where posted work must finish first. favorites() reads the favorite table directly,
 * optionally after running one SQL statement, and find() gathers views by id for assertions on
 * list rows and generated cards. A detail activity picks up favourite status and font size as it
 * is created, so tests that change either one build a new activity afterwards.
 */
package com.DalveVik.GeologyDictionaryOffline;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import app.database.DatabaseHelper;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import prefs.FontSizePreferences;

/** The article detail screen and the favourites, about and privacy screens reached from the main menu. */
@RunWith(AppRunner.class)
public class ScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The intent carries article id 1, its title and an HTML body; setup() takes the activity
     * through create, start and resume. Each call builds a new activity, so it sees whatever the
     * database and preferences hold at that moment.
     */
    private ActivityController<DetailArtikelEduzone> detail() {
        Intent i = new Intent(app, DetailArtikelEduzone.class).putExtra("id", 1).putExtra("title", "Alluvium")
                .putExtra("detail", "<p><b>Alluvium</b> is loose sediment.</p>");
        return Robolectric.buildActivity(DetailArtikelEduzone.class, i).setup();
    }

    /**
     * The first idle lets work posted during setup finish before the menu item is chosen. The
     * second runs what the item posts, so the screen it opens is in the view tree before the
     * caller looks it up.
     */
    private MainActivity2 main(int item) {
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        idle();
        main.onOptionsItemSelected(new RoboMenuItem(item));
        idle();
        return main;
    }

    /**
     * Runs every task on the paused main looper that is due at the current clock time; delayed
     * tasks further ahead stay queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the app's database file by path with flags 0 (read-write) and closes it after each
     * call. group_concat gives NULL on an empty table, which ifnull turns into "", so ids 2 and 3
     * read back as "2,3" and no rows read back as "". A null sql only reads.
     */
    private String favorites(String sql) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(DatabaseHelper.NAME).getPath(), null, 0)) {
            if (sql != null) db.execSQL(sql);
            return DatabaseUtils.stringForQuery(db, "SELECT ifnull(group_concat(id), '') FROM favorite", null);
        }
    }

    /**
     * Depth-first and pre-order, so matches come out in layout order, and only ViewGroups are
     * descended into. For example, a list's rows come back top to bottom. It fills and returns the
     * list it is given.
     */
    private static List<View> find(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            find(((ViewGroup) v).getChildAt(i), id, out);
        }
        return out;
    }

    @Test
    public void detailFavoriteButtonAddsThenRemovesArticle() {
        // On this screen, the view with id tb_fontsize1 is the favourite toggle: the first click
        // adds article 1 and the second removes it.
        View button = detail().get().findViewById(R.id.tb_fontsize1);
        button.performClick();
        assertEquals("1", favorites(null));
        button.performClick();
        assertEquals("", favorites(null));
        // Marks article 1 as a favourite behind the activity's back. A new detail activity must
        // see that row, so its first click removes the article instead of adding it.
        favorites("INSERT INTO favorite VALUES (1)");
        detail().get().findViewById(R.id.tb_fontsize1).performClick();
        assertEquals("", favorites(null));
    }

    @Test
    public void detailFontSizeDialogPreselectsStoredSizeAndAppliesChoice() {
        new FontSizePreferences(app).setSize(1);
        DetailArtikelEduzone a = detail().get();
        // The action_Favorite menu item opens the single-choice font size dialog, whose checked
        // row must match the stored index 1.
        assertTrue(a.onOptionsItemSelected(new RoboMenuItem(R.id.action_Favorite)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        // Choosing row 4 and confirming stores index 4 and sets the WebView to 20 px, following
        // the 12 + 2 × index steps checked in storedFontIndexMapsToPixelsOnCreate.
        shadowOf(dialog).clickOnItem(4);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(4, app.getSharedPreferences("font_size", 0).getInt("size", -1));
        assertEquals(20, a.webView.getSettings().getDefaultFontSize());
    }

    @Test
    public void detailReadsArticleAloudAndStopsSpeechOnLeave() {
        ActivityController<DetailArtikelEduzone> c = detail();
        DetailArtikelEduzone a = c.get();
        a.onOptionsItemSelected(new RoboMenuItem(R.id.menus_read_article));
        idle();
        TextToSpeech tts = a.textToSpeech;
        // The test reports the engine ready itself. Only after SUCCESS is the article's text, with
        // its HTML tags stripped, spoken; trim allows for whitespace the HTML-to-text step leaves
        // around the paragraph.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Alluvium is loose sediment.", shadowOf(tts).getLastSpokenText().trim());
        assertEquals(a.getString(R.string.site_menu_stop_reading), a.readMenuItem.getTitle().toString());
        // Leaving the screen through pause and stop must shut the speech engine down.
        c.pause().stop();
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void favoritesShowEmptyViewOrTitlesAndOpenDetailOnTap() {
        MainActivity2 main = main(R.id.nav_favorites);
        // With the favorite table empty, the noArticles view is shown.
        assertEquals(View.VISIBLE, main.findViewById(R.id.noArticles).getVisibility());
        favorites("INSERT INTO favorite VALUES (2), (3)");
        // Selecting the menu item again reloads the list, after favourites 2 and 3 are inserted
        // behind the screen's back.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.nav_favorites));
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.noArticles).getVisibility());
        ListView list = main.findViewById(R.id.listViewtest);
        List<View> rows = find(list, android.R.id.text1, new ArrayList<>());
        assertEquals("Clay", ((TextView) rows.get(0)).getText().toString());
        assertEquals("Delta", ((TextView) rows.get(1)).getText().toString());
        // Taps position 1 with row id 3. The detail intent must carry that id, with its title and
        // HTML body taken from the app's article data.
        list.performItemClick(rows.get(1), 1, 3);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailArtikelEduzone.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("id", 0));
        assertEquals("Delta", next.getStringExtra("title"));
        assertTrue(next.getStringExtra("detail").startsWith("<p>A <b>delta</b>"));
        // Article 3 is already a favourite, so the toggle on its detail screen removes it, leaving
        // only "2".
        Robolectric.buildActivity(DetailArtikelEduzone.class, next).setup().get().findViewById(R.id.tb_fontsize1).performClick();
        assertEquals("2", favorites(null));
    }

    @Test
    public void aboutRatesContactsAndOpensMoreApps() throws Exception {
        MainActivity2 main = main(R.id.nav_about);
        main.findViewById(R.id.rate_app).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The first rate attempt uses the market: scheme with the app's own package name.
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
        main.findViewById(R.id.hubungi_kami).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(main.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The expected cards come from the "More" array of the bundled descripct.json: one title
        // view per entry, in array order.
        JSONArray apps = new JSONObject(new String(app.getAssets().open("descripct.json").readAllBytes(), UTF_8))
                .getJSONArray("More");
        List<View> titles = find(main.findViewById(R.id.recguide), R.id.moreAppTitle, new ArrayList<>());
        assertEquals(apps.length(), titles.size());
        for (int i = 0; i < titles.size(); i++) {
            assertEquals(apps.getJSONObject(i).getString("title"), ((TextView) titles.get(i)).getText().toString());
        }
        ((View) titles.get(1).getParent()).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(apps.getJSONObject(1).getString("link"), open.getDataString());
        // From here on, Robolectric fails startActivity for intents nothing resolves. Only the web
        // Play Store address is given a handler, so the second rate click must end up starting
        // that address instead of the market one.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        main.findViewById(R.id.rate_app).performClick();
        assertEquals(web.getDataString(), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void privacyLoadsBundledPolicyPage() {
        WebView web = main(R.id.nav_privacy).findViewById(R.id.webview);
        // The privacy screen loads the bundled privasi.html asset rather than a remote page.
        assertEquals("file:///android_asset/privasi.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void storedFontIndexMapsToPixelsOnCreate() {
        // Indexes 0 to 4 map to 12, 14, 16, 18 and 20 px. Out-of-range 5 and -1 fall back to 16,
        // the same size as index 2. Each case builds a new activity because the size is read when
        // the activity is created.
        int[][] cases = {{0, 12}, {1, 14}, {2, 16}, {3, 18}, {4, 20}, {5, 16}, {-1, 16}};
        for (int[] c : cases) {
            new FontSizePreferences(app).setSize(c[0]);
            assertEquals("index " + c[0], c[1], detail().get().webView.getSettings().getDefaultFontSize());
        }
    }
}
