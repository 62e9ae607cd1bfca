/*
 * Applies a font size chosen in a dialog: the label the select listener stored on the activity is
 * located among dialog_font_size, and its index is saved to fontSizePrefs before it sets the
 * WebView's default font size.
 */
package listeners;

import android.content.DialogInterface;

import com.DalveVik.GeologyDictionaryOffline.DetailArtikelEduzone;
import com.DalveVik.GeologyDictionaryOffline.R;

import java.util.Arrays;

/**
 * OK in the font size dialog: stores the picked index and applies it, 0..4 giving 12..20 px.
 */
public final class FontSizeConfirmListener implements DialogInterface.OnClickListener {
    public final DetailArtikelEduzone activity;

    public FontSizeConfirmListener(DetailArtikelEduzone activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String[] sizes = activity.getResources().getStringArray(R.array.dialog_font_size);
        // The which argument is not used; the index comes from the label, so the order of the
        // string array decides the size.
        int index = Arrays.asList(sizes).indexOf(activity.selectedFontSizeLabel);
        activity.fontSizePrefs.setSize(index);
        // Two px per step from 12: index 3 gives 12 + 6 = 18.
        activity.webView.getSettings().setDefaultFontSize(12 + 2 * index);
    }
}
