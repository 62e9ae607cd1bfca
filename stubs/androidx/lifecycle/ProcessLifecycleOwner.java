// Stand-in for AndroidX ProcessLifecycleOwner (shrunk u, r): ON_START when the app's first activity starts, ON_STOP when the last stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner u = new ProcessLifecycleOwner();
    public Registry r = new Registry();
    private int started;
    private Application application;

    public Lifecycle getLifecycle() {
        return r;
    }

    // Once per Application; a new one (a new process, as each Robolectric test is) starts afresh.
    void attach(Context context) {
        if (application == context.getApplicationContext()) return;
        application = (Application) context.getApplicationContext();
        started = 0;
        r = new Registry();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityPostStarted(Activity a) {
                // Only ON_START is sent here; AndroidX also sends ON_RESUME when the app's first
                // activity resumes.
                if (started++ == 0) r.move(Lifecycle.Event.ON_START);
            }

            public void onActivityStopped(Activity a) {
                // The last stop gives ON_STOP at once; AndroidX waits about 700 ms after the last
                // pause, sending ON_PAUSE before ON_STOP.
                if (--started == 0) r.move(Lifecycle.Event.ON_STOP);
            }

            public void onActivityCreated(Activity a, Bundle b) {
            }

            public void onActivityStarted(Activity a) {
            }

            public void onActivityResumed(Activity a) {
            }

            public void onActivityPaused(Activity a) {
            }

            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            public void onActivityDestroyed(Activity a) {
            }
        });
        r.move(Lifecycle.Event.ON_CREATE);
    }

    // Stand-in for LifecycleRegistry: lifecycle-common turns each observer into a LifecycleEventObserver.
    public final class Registry extends Lifecycle {
        private final LinkedHashMap<Object, LifecycleEventObserver> observers = new LinkedHashMap<>();
        private State state = State.INITIALIZED;

        // A new observer catches up to the current state.
        public final void a(Object observer) {
            LifecycleEventObserver o = Lifecycling.lifecycleEventObserver(observer);
            if (observers.putIfAbsent(observer, o) != null) return;
            for (Event e = Event.upFrom(State.INITIALIZED); e != null && state.isAtLeast(e.getTargetState()); e = Event.upFrom(e.getTargetState())) {
                o.onStateChanged(ProcessLifecycleOwner.this, e);
            }
        }

        void move(Event event) {
            state = event.getTargetState();
            for (LifecycleEventObserver o : new ArrayList<>(observers.values())) o.onStateChanged(ProcessLifecycleOwner.this, event);
        }

        public void addObserver(LifecycleObserver observer) {
            a(observer);
        }

        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        public State getCurrentState() {
            return state;
        }
    }
}
