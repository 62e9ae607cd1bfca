// Stand-in for Kotlin's KProperty (shrunk c_2).
package r3;

public interface c_2 extends a_2 {}
