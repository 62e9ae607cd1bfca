// Stand-in for ViewPropertyAnimatorCompat (shrunk m0.i0_2): hands on to the view's ViewPropertyAnimator.
package m0;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

public final class i0_2 {
    public final WeakReference<View> a;

    public i0_2(View view) {
        a = new WeakReference<>(view);
    }

    public final void b() {
        View v = a.get();
        if (v != null) v.animate().cancel();
    }

    public final void c(long delay) {
        View v = a.get();
        if (v != null) v.animate().setStartDelay(delay);
    }

    public final void d(final j0_2 listener) {
        View v = a.get();
        // Unlike AndroidX, cancellation isn't forwarded and callbacks receive no view.
        if (v != null) v.animate().setListener(listener == null ? null : new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.a();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.b();
            }
        });
    }
}
