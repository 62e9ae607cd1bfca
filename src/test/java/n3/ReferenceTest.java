/*
 * Checks the null checks, equality and message building of the Intrinsics class in n3, and the
 * stack trimming that moves a thrown exception's top frame onto the caller. A second test expects
 * g_2$b instances to be equal and hash alike when built from equal arguments, and checks their
 * string forms.
 */
package n3;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import x3.g_2$b;

/** Kotlin runtime helpers: Intrinsics checks and stack trimming, bound property references. */
public class ReferenceTest {
    /**
     * Besides checking the exception type, it requires the top stack frame to belong to this test
     * class, which proves Intrinsics' own frames were trimmed away. It returns the message for
     * comparison.
     */
    static String npe(ThrowingRunnable r) {
        NullPointerException e = assertThrows(NullPointerException.class, r);
        assertEquals(ReferenceTest.class.getName(), e.getStackTrace()[0].getClassName());
        return e.getMessage();
    }

    /**
     * Gives the check a real caller method and parameter name, which appear in the message
     * expected at 396.
     */
    static void named(Object p) {
        Intrinsics.checkNotNullParameter(p, "p");
    }

    @Test
    public void intrinsicsCheckCompareAndTrim() {
        assertTrue(Intrinsics.areEqual(null, null));
        assertFalse(Intrinsics.areEqual(null, "a"));
        assertFalse(Intrinsics.areEqual("a", null));
        assertTrue(Intrinsics.areEqual("a", new String("a")));
        Intrinsics.checkNotNull("");
        Intrinsics.checkNotNullParameter("", "p");
        // Without a message argument, the thrown exception's message is null.
        assertNull(npe(() -> Intrinsics.checkNotNull(null)));
        assertEquals("m", npe(() -> Intrinsics.checkNotNull(null, "m")));
        assertEquals("v must not be null", npe(() -> Intrinsics.checkNotNullExpressionValue(null, "v")));
        assertEquals("Parameter specified as non-null is null: method n3.ReferenceTest.named, parameter p", npe(() -> named(null)));
        // The trace [in, out, in, out] is cut to [out]: every frame up to and including the last
        // Intrinsics frame is dropped. The second call, on a trace with no Intrinsics frame left,
        // leaves it unchanged.
        StackTraceElement in = new StackTraceElement(Intrinsics.class.getName(), "m", null, 1), out = new StackTraceElement("O", "m", null, 1);
        RuntimeException e = new RuntimeException();
        e.setStackTrace(new StackTraceElement[] {in, out, in, out});
        Intrinsics.sanitizeStackTrace(Intrinsics.class.getName(), e);
        Intrinsics.sanitizeStackTrace(Intrinsics.class.getName(), e);
        assertArrayEquals(new StackTraceElement[] {out}, e.getStackTrace());
        assertEquals("a1", Intrinsics.stringPlus(1, "a"));
    }

    @Test
    public void boundPropertyReferencesCompareByReceiver() {
        // a and b get equal but distinct strings and c an Integer, so the equality and hash checks
        // cannot rely on identity.
        g_2$b a = new g_2$b("r"), b = new g_2$b(new String("r")), c = new g_2$b(1);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, c);
        assertNotEquals(a, "r");
        assertEquals("Integer", c.c());
        assertEquals("property classSimpleName (Kotlin reflection is not available)", a.toString());
    }
}
