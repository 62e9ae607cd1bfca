// Stand-in for ViewPropertyAnimatorListenerAdapter (shrunk a0.a_2): a j0_2 that does nothing.
package a0;

import m0.j0_2;

public class a_2 implements j0_2 {
    public void a() {
    }

    public void b() {
    }
}
