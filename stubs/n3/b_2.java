// Stand-in for Kotlin's ClassBasedDeclarationContainer (shrunk b_2): an owner named by a Java class.
package n3;

public abstract class b_2 {
    private final Class<?> jClass;

    b_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public final boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && jClass.equals(((b_2) other).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }
}
