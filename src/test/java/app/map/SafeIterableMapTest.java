/*
 * Runs the same checks on SafeIterableMap and FastSafeIterableMap, built from letters by a helper,
 * and walks maps while removing or adding entries to pin down which entries the iterator visits.
 */
package app.map;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

/** Both maps: insertion order, first value kept, removal during iteration, equality, the fast index. */
public class SafeIterableMapTest {
    static SafeIterableMap<String, Integer> map(boolean fast, String keys) {
        SafeIterableMap<String, Integer> m = fast ? new FastSafeIterableMap<>() : new SafeIterableMap<>();
        // Each character becomes a key whose value is its distance from 'a': "cab" gives c=2, a=0,
        // b=1 in that order.
        for (String k : keys.split("")) m.put(k, k.charAt(0) - 'a');
        return m;
    }

    /**
     * Walks "abcd" and, on reaching key at, removes drop and optionally puts add with value 9;
     * returns the visited keys followed by the map's final string.
     */
    static String walk(boolean fast, String at, String drop, String add) {
        SafeIterableMap<String, Integer> m = map(fast, "abcd");
        StringBuilder seen = new StringBuilder();
        for (Map.Entry<String, Integer> e : m) {
            seen.append(e.getKey());
            if (e.getKey().equals(at)) {
                m.remove(drop);
                if (add != null) m.put(add, 9);
            }
        }
        return seen + m.toString();
    }

    @Test
    public void keepsOrderAndFirstValueAndIteratesPastRemovals() {
        for (boolean fast : new boolean[] {false, true}) {
            SafeIterableMap<String, Integer> m = map(fast, "cab");
            // put on an existing key returns the old value 1 and leaves it in place, as the string
            // below shows b=1.
            assertEquals(Integer.valueOf(1), m.put("b", 7));
            assertNull(m.put("d", 3));
            assertEquals("[c=2, a=0, b=1, d=3]", m.toString());
            // Dropping b while at a: the walk skips b and goes on to c and d.
            assertEquals("acd[a=0, c=2, d=3]", walk(fast, "a", "b", null));
            assertEquals("abcd[a=0, c=2, d=3]", walk(fast, "b", "b", null));
            // Dropping the entry after the current one, here d while at c, ends the walk after c.
            assertEquals("abc[a=0, b=1, c=2]", walk(fast, "c", "d", null));
            assertEquals("abcd[a=0, b=1, c=2]", walk(fast, "d", "d", null));
            // e is put after d is gone; it ends up in the map, but the walk stops after c without
            // visiting it.
            assertEquals("abc[a=0, b=1, c=2, e=9]", walk(fast, "a", "d", "e"));
        }
    }

    @Test
    public void equalByEntriesInOrder() {
        assertEquals(map(false, "abc"), map(true, "abc"));
        assertEquals(map(false, "abc").hashCode(), map(true, "abc").hashCode());
        // The same entries in another order are not equal, so equality depends on order as well as
        // content.
        assertNotEquals(map(false, "abc"), map(false, "acb"));
        assertNotEquals(map(false, "abc"), map(false, "ab"));
        SafeIterableMap<String, Integer> other = map(false, "ab");
        other.put("c", 5);
        assertNotEquals(map(false, "abc"), other);
        assertNotEquals(map(false, "a"), "[a=0]");
    }

    @Test
    public void fastIndexFollowsRemove() {
        FastSafeIterableMap<String, Integer> m = (FastSafeIterableMap<String, Integer>) map(true, "abc");
        assertEquals(Integer.valueOf(1), m.remove("b"));
        assertNull(m.remove("b"));
        // The fast lookup must forget b too, and the next put appends b at the end with the new
        // value.
        assertNull(m.findEntry("b"));
        assertNull(m.put("b", 7));
        assertEquals("[a=0, c=2, b=7]", m.toString());
    }
}
