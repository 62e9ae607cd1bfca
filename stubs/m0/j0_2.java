// Stand-in for ViewPropertyAnimatorListener (shrunk m0.j0_2): a() on start, b() on end.
package m0;

public interface j0_2 {
    void a();

    void b();
}
