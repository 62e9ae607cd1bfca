// Stand-in for AndroidX ProcessLifecycleInitializer: starts ProcessLifecycleOwner on the Application.
package androidx.lifecycle;

import android.content.Context;

import app.startup.Initializer;

import java.util.Collections;
import java.util.List;

public final class ProcessLifecycleInitializer implements Initializer<LifecycleOwner> {
    /**
     * Skips AndroidX's LifecycleDispatcher setup; only the process owner attaches.
     */
    public LifecycleOwner create(Context context) {
        ProcessLifecycleOwner.u.attach(context);
        return ProcessLifecycleOwner.u;
    }

    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
