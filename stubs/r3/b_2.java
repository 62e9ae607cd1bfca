// Stand-in for Kotlin's KClass (shrunk b_2).
package r3;

public interface b_2 {}
