package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The article font size as an index 0..4 into dialog_font_size; 2 until one is chosen.
 */
public final class FontSizePreferences {
    public final SharedPreferences prefs;

    public FontSizePreferences(Context context) {
        prefs = context.getSharedPreferences("font_size", Context.MODE_PRIVATE);
    }

    public final int getSize() {
        return prefs.getInt("size", 2);
    }

    public final void setSize(int size) {
        prefs.edit().putInt("size", size).apply();
    }
}
