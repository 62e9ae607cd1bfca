// Stand-in for Kotlin's Function0 (shrunk a_2): c() invokes it.
package m3;

public interface a_2 {
    Object c();
}
