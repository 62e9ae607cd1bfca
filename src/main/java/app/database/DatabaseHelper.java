/*
 * Reads articles from a SQLite file that must already exist in the app's database folder under
 * NAME. Each query method goes through readArticles, which opens the file read-write by path,
 * walks the cursor into Article objects and closes the database again, so no handle stays open
 * between calls and database only holds the last one. Because the file is opened by path and not
 * through the helper's own open calls, these queries never reach the empty onCreate and onUpgrade.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.Article;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads the bundled dictionary; the screens copy the asset over this helper's file on first run.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String NAME = "HelveticaNeueLTStd-Ltoft.sqlite";
    // Equals the bundled file's PRAGMA user_version, so the copied file is opened as it is.
    public static final int VERSION = 1;
    public final Context context;
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, NAME, null, VERSION);
        this.context = context;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final void openDatabase() {
        // No create flag is passed, so opening throws when the copied file is missing instead of
        // making an empty database.
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    public final void closeDatabase() {
        if (database != null) {
            database.close();
        }
    }

    public final ArrayList<Article> getAllArticles() {
        return readArticles("SELECT * FROM items", null);
    }

    public final ArrayList<Article> getArticlesByCategory(int id) {
        // rawQuery binds arguments as strings; the CAST compares id_cat with an integer, so
        // category 4 is matched as 4 and not as the text "4".
        return readArticles("SELECT * FROM items WHERE id_cat = CAST(? AS INTEGER)", new String[]{String.valueOf(id)});
    }

    public final ArrayList<Article> getArticles() throws IOException {
        return getAllArticles();
    }

    public final ArrayList<Article> getFavorites() {
        // IN gives each item at most once, even when its id appears in favorite more than once.
        return readArticles("SELECT * FROM items WHERE id IN (SELECT id FROM favorite)", null);
    }

    // Columns by position: id, title, detail, image (items' column order).
    private ArrayList<Article> readArticles(String sql, String[] args) {
        ArrayList<Article> list = new ArrayList<>();
        openDatabase();
        Cursor cursor = database.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            list.add(new Article(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        cursor.close();
        closeDatabase();
        return list;
    }
}
