/*
 * Observes lifecycle events for a LifecycleTracker and reacts only to ON_START and ON_STOP.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleWatcher implements LifecycleEventObserver {
    public final LifecycleTracker owner;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        LifecycleTracker tracker = owner;
        // start and stop need no work here; only the owner is touched
        if (event == Lifecycle.Event.ON_START) {
            // getClass() throws NullPointerException when owner is null, so a missing tracker
            // fails on the first start or stop event.
            tracker.getClass();
        } else if (event == Lifecycle.Event.ON_STOP) {
            tracker.getClass();
        }
    }

    public LifecycleWatcher(LifecycleTracker owner) {
        this.owner = owner;
    }
}
