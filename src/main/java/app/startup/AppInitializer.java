/*
 * Creates the Initializer classes named in a meta-data Bundle, each after its dependencies, depth
 * first, through a process-wide instance. A key is taken when its value equals the
 * androidx_startup string and it names an Initializer class. Each created result is cached in
 * initialized by class, so a class is created at most once per instance, and the initializing set
 * holds the classes on the current dependency path to detect cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.DalveVik.GeologyDictionaryOffline.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Orchestrates all {@link Initializer} discovered within an application.
 *
 */
public final class AppInitializer {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile AppInitializer INSTANCE;
    public static final Object LOCK = new Object();

    public final Context appContext;
    public final HashSet<Class<?>> discoveredClasses;
    public final HashMap<Class<?>, Object> initialized;

    public AppInitializer(Context context) {
        // The stored application context is what every initializer's create receives.
        appContext = context.getApplicationContext();
        discoveredClasses = new HashSet<>();
        initialized = new HashMap<>();
    }

    /**
     * Gets an instance of this class
     *
     */
    public static AppInitializer getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new AppInitializer(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Initialize {@link Initializer}s discovered in the given meta-data.
     *
     */
    public final void discoverInitializers(Bundle metadata) {
        String provider = appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                Set<String> keys = metadata.keySet();
                HashSet<Class<?>> initializing = new HashSet<>();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    if (provider.equals(value)) {
                        // An unknown class name raises ClassNotFoundException, wrapped below in
                        // StartupException.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discoveredClasses.add(clazz);
                        }
                    }
                }
                // discoveredClasses keeps growing across calls, so a second call walks earlier
                // classes again but gets their cached results.
                for (Class<?> clazz : discoveredClasses) {
                    doInitialize(clazz, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    public final Object doInitialize(
            Class<?> component,
            HashSet<Class<?>> initializing) {
        if (app.tracing.Tracing.isEnabled()) {
            Trace.beginSection(component.getSimpleName());
        }
        try {
            // If A depends on B and B on A, A and then B enter initializing, and the call for A
            // finds it there; the throw is caught by B's catch and surfaces as a StartupException.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.",
                        component.getName());
                throw new IllegalStateException(message);
            }
            Object result;
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                         {
                        // Each initializer needs a no-argument constructor, found even when not
                        // public, though a private one still fails newInstance.
                        Constructor<?> ctor = component.getDeclaredConstructor();
                        @SuppressWarnings("unchecked")
                                Initializer<Object> initializer =
                                (Initializer<Object>) ctor.newInstance();
                        List<Class<? extends Initializer<?>>> dependencies =
                                initializer.dependencies();

                        if (!dependencies.isEmpty()) {
                            for (Class<?> clazz : dependencies) {
                                if (!initialized.containsKey(clazz)) {
                                    doInitialize(clazz, initializing);
                                }
                            }
                        }
                        result = initializer.create(appContext);
                        // A class leaves initializing only after its create succeeds; on failure
                        // the exception propagates instead.
                        initializing.remove(component);
                        initialized.put(component, result);
                    }
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = initialized.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
