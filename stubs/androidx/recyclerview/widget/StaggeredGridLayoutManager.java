// Stand-in for AndroidX StaggeredGridLayoutManager: items in one column; c_2 are its item layout params.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {

    public static class c_2 extends LinearLayout.LayoutParams {
        public boolean f;

        public c_2(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        return new c_2(context, attrs);
    }
}
