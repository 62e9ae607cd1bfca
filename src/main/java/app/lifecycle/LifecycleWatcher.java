package app.lifecycle;

import androidx.lifecycle.f_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.k_2;

/**
 * Receives lifecycle events for the owner; start and stop are the only events checked.
 */
public final class LifecycleWatcher implements i_2 {
    public final LifecycleTracker owner;

    @Override
    public final void a(k_2 source, f_2.b_2 event) {
        LifecycleTracker tracker = owner;
        // start and stop need no work here; only the owner is touched
        if (event == f_2.b_2.ON_START) {
            tracker.getClass();
        } else if (event == f_2.b_2.ON_STOP) {
            tracker.getClass();
        }
    }

    public LifecycleWatcher(LifecycleTracker owner) {
        this.owner = owner;
    }
}
