// Stand-in for the Kotlin file class (shrunk q_2) that owns the "classSimpleName" property.
package u3;

public final class q_2 {}
