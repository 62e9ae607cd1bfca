// Stand-in for AndroidX BackStackRecord (shrunk a_2): shows a fragment's view in a container, committed on the main looper.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    private final y manager;
    private int containerId;
    private Fragment fragment;

    public a_2(y manager) {
        this.manager = manager;
    }

    /**
     * The tag is dropped here, unlike AndroidX, which records it so the fragment can later be
     * found by that tag.
     */
    public final void e(int containerId, Fragment fragment, String tag) {
        this.containerId = containerId;
        this.fragment = fragment;
    }

    public final void g() {
        final FragmentActivity activity = manager.activity;
        final int id = containerId;
        final Fragment f = fragment;
        new Handler(Looper.getMainLooper()).post(() -> {
            ViewGroup container = activity.findViewById(id);
            f.host = activity;
            f.z(null);
            View view = f.onCreateView(LayoutInflater.from(activity), container, null);
            container.removeAllViews();
            if (view != null) container.addView(view);
        });
    }
}
