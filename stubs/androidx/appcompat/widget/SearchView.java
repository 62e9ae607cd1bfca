// Stand-in for AndroidX SearchView: a text field and a clear button; each text change goes to the listener.
package androidx.appcompat.widget;

import android.app.SearchableInfo;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.DalveVik.GeologyDictionaryOffline.R;

public class SearchView extends LinearLayout {
    private final EditText text;
    private OnQueryTextListener listener;

    public interface OnQueryTextListener {
        void a(String newText);

        void b();
    }

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new EditText(context);
        text.setId(R.id.search_src_text);
        text.setSingleLine();
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageView close = new ImageView(context);
        close.setId(R.id.search_close_btn);
        close.setOnClickListener(v -> text.setText(""));
        addView(close);
        text.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Every change, including the clear button's reset to "", reaches a(). Nothing calls
            // b(), so a submitted query is never reported, unlike AndroidX SearchView.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) listener.a(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    // Expanded in a toolbar, it takes all the width the toolbar offers, whatever its text or hint.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.AT_MOST) {
            widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public final void setSearchableInfo(SearchableInfo info) {
        if (info != null && info.getHintId() != 0) text.setHint(info.getHintId());
    }

    public final void setQueryHint(CharSequence hint) {
        text.setHint(hint);
    }

    public final void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }
}
