/*
 * Picks the reflection factory once, at class load: the full implementation if that class can be
 * found, created and cast to k_2, otherwise a plain k_2.
 */
package n3;

public final class Reflection {
    public static final k_2 factory;
    public static final r3.b_2[] EMPTY_K_CLASSES = new r3.b_2[0];

    static {
        k_2 instance;
        try {
            instance = (k_2) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl")
                    .newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            instance = null;
        }
        if (instance == null) {
            instance = new k_2();
        }
        factory = instance;
    }

}
