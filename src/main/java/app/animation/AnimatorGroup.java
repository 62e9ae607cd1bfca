/*
 * Runs the animators list as one group: start() applies the shared delay, interpolator and
 * listener to each and starts its view's animation, and the inner listener merges their callbacks
 * into one start and one end call on listener. The running flag blocks a second start() and makes
 * cancel() do nothing when idle.
 */
package app.animation;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

import m0.i0_2;
import m0.j0_2;

public final class AnimatorGroup {

    public Interpolator interpolator;

    public j0_2 listener;

    /**
     * -1 means no delay; only values of 0 or more are applied.
     */
    public long startDelay = -1;

    public boolean running;

    public final GroupAnimatorListener animationListener = new GroupAnimatorListener();

    public final ArrayList<i0_2> animators = new ArrayList<>();

    private final class GroupAnimatorListener extends a0.a_2 {

        public boolean started = false;

        /**
         * Counts end callbacks; with 3 animators the third b() fires listener.b() and resets the
         * counters and running.
         */
        public int finishedCount = 0;

        @Override
        public final void a() {
            // Forwards only the first a() of a run, so listener.a() fires once however many
            // animators start.
            if (started) return;
            started = true;
            j0_2 l = listener;
            if (l != null) {
                l.a();
            }
        }

        @Override
        public final void b() {
            finishedCount++;
            if (finishedCount == animators.size()) {
                j0_2 l = listener;
                if (l != null) {
                    l.b();
                }
                finishedCount = 0;
                started = false;
                running = false;
            }
        }
    }

    public final void cancel() {
        if (!running) return;

        for (i0_2 animator : animators) {
                animator.b();
            }
        running = false;
    }

    public final void start() {
        if (running) return;

        for (i0_2 animator : animators) {
            if (startDelay >= 0) {
                animator.c(startDelay);
            }
            if (interpolator != null) {
                View view = animator.a.get();
                if (view != null) view.animate().setInterpolator(interpolator);
            }
            if (listener != null) {
                animator.d(animationListener);
            }
            View view = animator.a.get();
            if (view != null) view.animate().start();
        }
        running = true;
    }
}
