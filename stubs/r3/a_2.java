// Stand-in for Kotlin's KCallable (shrunk a_2).
package r3;

public interface a_2 {}
