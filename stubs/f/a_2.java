// Stand-in for AppCompat's ActionBar (shrunk f.a_2): hands on to the framework ActionBar.
package f;

import android.app.ActionBar;

public final class a_2 {
    private final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    public final void m(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public final void n() {
        bar.show();
    }

    public final void o(int drawableId) {
        bar.setHomeAsUpIndicator(drawableId);
    }
}
