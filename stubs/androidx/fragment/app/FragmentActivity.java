// Stand-in for AndroidX FragmentActivity: a framework Activity with a fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final y fragments = new y(this);

    public y getSupportFragmentManager() {
        return fragments;
    }
}
