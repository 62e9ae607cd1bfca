// Stand-in for Kotlin's ClassReference (shrunk c_2).
package n3;

public final class c_2 extends b_2 implements r3.b_2 {
    public c_2(Class<?> jClass) {
        super(jClass);
    }
}
