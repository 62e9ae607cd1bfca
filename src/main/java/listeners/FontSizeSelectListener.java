package listeners;

import android.content.DialogInterface;

import com.DalveVik.GeologyDictionaryOffline.DetailArtikelEduzone;

/**
 * Keeps the label picked in the font size list until OK is pressed.
 */
public final class FontSizeSelectListener implements DialogInterface.OnClickListener {
    public final DetailArtikelEduzone activity;
    public final String[] sizes;

    public FontSizeSelectListener(DetailArtikelEduzone activity, String[] sizes) {
        this.activity = activity;
        this.sizes = sizes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.selectedFontSizeLabel = sizes[which];
    }
}
