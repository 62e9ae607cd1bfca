/*
 * Drives AppInitializer directly with small Initializer classes that record their creation in a
 * static list, feeding it meta-data bundles whose values either equal the androidx_startup string
 * or differ from it.
 */
package app.startup;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import com.DalveVik.GeologyDictionaryOffline.R;

import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.RuntimeEnvironment;

/** Discovery from meta-data, dependencies first, one creation each, cycles and unknown classes. */
@RunWith(AppRunner.class)
public class AppInitializerTest {
    /**
     * Static because AppInitializer receives classes and makes the instances itself; setUp clears
     * it before each test.
     */
    static final List<String> made = new ArrayList<>();

    public static class I implements Initializer<Object> {
        final List deps;
        I(Class... deps) { this.deps = Arrays.asList(deps); }
        public Object create(Context c) { made.add(getClass().getSimpleName()); return new Object(); }
        public List dependencies() { return deps; }
    }
    public static class A extends I { public A() { super(B.class); } }
    public static class B extends I { }
    public static class C extends I { public C() { super(D.class); } }
    /**
     * C and D depend on each other, forming a cycle.
     */
    public static class D extends I { public D() { super(C.class); } }

    AppInitializer init;
    Bundle meta = new Bundle();
    String startup;

    @Before
    public void setUp() {
        made.clear();
        init = new AppInitializer(RuntimeEnvironment.getApplication());
        // Meta-data entries are meant to count only when their value equals this string.
        startup = init.appContext.getString(R.string.androidx_startup);
    }

    @Test
    public void createsListedInitializersOnceDependenciesFirst() {
        meta.putString(A.class.getName(), startup);
        // String is listed but is not an Initializer, and no.such.Name has another value; neither
        // is created nor makes discovery fail.
        meta.putString(String.class.getName(), startup);
        meta.putString("no.such.Name", "other");
        init.discoverInitializers(meta);
        init.discoverInitializers(meta);
        // Two discovery passes still give one creation each, B before A because A depends on B.
        assertEquals(Arrays.asList("B", "A"), made);
        // Asking again for B returns the same instance and creates nothing, so made stays at two
        // entries.
        assertSame(init.doInitialize(B.class, new HashSet<>()), init.doInitialize(B.class, new HashSet<>()));
        assertEquals(2, made.size());
    }

    @Test
    public void cycleAndUnknownClassFail() {
        meta.putString(C.class.getName(), startup);
        Throwable e = assertThrows(StartupException.class, () -> init.discoverInitializers(meta));
        while (e.getCause() != null) e = e.getCause();
        // The cycle is found before anything is created, and its message sits in the innermost
        // cause.
        assertTrue(e.getMessage(), e.getMessage().contains("Cycle detected"));
        assertTrue(made.isEmpty());
        meta.putString("no.such.Name", startup);
        e = assertThrows(StartupException.class, () -> init.discoverInitializers(meta));
        // This checks the direct cause, not the innermost one, for the unknown class listed with
        // the startup value.
        assertTrue(e.getCause() instanceof ClassNotFoundException);
    }
}
