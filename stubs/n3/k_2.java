// Stand-in for Kotlin's ReflectionFactory (shrunk k_2).
package n3;

public class k_2 {}
