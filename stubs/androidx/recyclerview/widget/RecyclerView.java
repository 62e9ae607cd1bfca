// Stand-in for AndroidX RecyclerView: a ScrollView around a vertical LinearLayout holding one view per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    private final ArrayList<OnScrollListener> listeners = new ArrayList<>();
    private final Runnable stopped = () -> {
        for (OnScrollListener l : listeners) l.a(0, this);
    };
    private final ScrollView scroll;
    private final LinearLayout items;
    private LayoutManager layout;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroll = new ScrollView(context) {
            @Override
            protected void onScrollChanged(int x, int y, int oldX, int oldY) {
                super.onScrollChanged(x, y, oldX, oldY);
                // Only the idle state (0) is reported, 100 ms after the last scroll change;
                // RecyclerView also reports dragging and settling states.
                for (OnScrollListener l : listeners) l.onScrolled(RecyclerView.this, x - oldX, y - oldY);
                removeCallbacks(stopped);
                postDelayed(stopped, 100);
            }
        };
        items = new LinearLayout(context);
        items.setOrientation(VERTICAL);
        scroll.addView(items);
        addView(scroll, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    // Item views inflated with this as parent get their layout params from the layout manager.
    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return layout != null ? layout.generateLayoutParams(getContext(), attrs) : super.generateLayoutParams(attrs);
    }

    public final <VH extends z_2> void setAdapter(d_2<VH> adapter) {
        items.removeAllViews();
        // Every item is created and bound once, up front, and never reused; RecyclerView binds
        // only items near the screen and recycles their holders.
        for (int i = 0, n = adapter == null ? 0 : adapter.a(); i < n; i++) {
            VH holder = adapter.e(this, adapter.c(i));
            holder.position = i;
            adapter.d(holder, i);
            items.addView(holder.m);
        }
    }

    public final void setHasFixedSize(boolean fixed) {
    }

    public final void setLayoutManager(LayoutManager manager) {
        layout = manager;
    }

    public final void h(OnScrollListener listener) {
        listeners.add(listener);
    }

    public final void b0(int position) {
        View item = items.getChildAt(position);
        if (item != null) scroll.scrollTo(0, item.getTop());
    }

    public abstract static class d_2<VH extends z_2> {
        public abstract int a();

        public int c(int position) {
            return 0;
        }

        public abstract void d(VH holder, int position);

        public abstract VH e(RecyclerView parent, int viewType);
    }

    public abstract static class z_2 {
        public final View m;
        int position = -1;

        public z_2(View itemView) {
            m = itemView;
        }

        public final int c() {
            return position;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        public void a(int newState, RecyclerView recyclerView) {
        }
    }

    public abstract static class LayoutManager {
        public LinearLayout.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
            return new LinearLayout.LayoutParams(context, attrs);
        }
    }
}
