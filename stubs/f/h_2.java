// Stand-in for AppCompatActivity (shrunk f.h_2): the framework action bar, set from a toolbar.
package f;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class h_2 extends FragmentActivity {

    // Stand-in for AppCompatDelegate: v(toolbar) makes the toolbar the action bar.
    public final class Delegate {
        public final void v(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }

    public final Delegate B() {
        return new Delegate();
    }

    public final a_2 C() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }
}
