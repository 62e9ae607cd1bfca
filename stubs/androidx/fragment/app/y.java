// Stand-in for AndroidX FragmentManager (shrunk y): the activity whose containers its transactions fill.
package androidx.fragment.app;

public final class y {
    final FragmentActivity activity;

    y(FragmentActivity activity) {
        this.activity = activity;
    }
}
