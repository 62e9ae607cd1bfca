// Stand-in for Kotlin's PackageReference (shrunk g_2).
package n3;

public final class g_2 extends b_2 {
    public g_2(Class<?> jClass) {
        super(jClass);
    }
}
