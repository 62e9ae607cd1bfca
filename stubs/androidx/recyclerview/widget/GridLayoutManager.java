// Stand-in for AndroidX GridLayoutManager: items in one column.
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
}
