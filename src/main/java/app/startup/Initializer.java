package app.startup;

import android.content.Context;

import java.util.List;

/**
 * A component started at app start by {@link AppInitializer}, after its dependencies.
 */
public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
