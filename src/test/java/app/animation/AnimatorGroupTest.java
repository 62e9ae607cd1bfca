/*
 * Checks AnimatorGroup's start, end and cancel reporting with two i0_2 wrappers over plain views,
 * counting listener calls in an array and advancing the main looper by hand.
 */
package app.animation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.time.Duration;

import m0.i0_2;
import m0.j0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.RuntimeEnvironment;

/** Two view animators run as one: one start and one end for the group, a repeated start ignored, cancel ends at once. */
@RunWith(AppRunner.class)
public class AnimatorGroupTest {
    @Test
    public void reportsOneStartAndEndAndCancelStops() {
        View one = new View(RuntimeEnvironment.getApplication()), two = new View(RuntimeEnvironment.getApplication());
        int[] seen = new int[2];
        AnimatorGroup group = new AnimatorGroup();
        group.animators.add(new i0_2(one));
        group.animators.add(new i0_2(two));
        group.interpolator = new LinearInterpolator();
        // seen[0] counts calls to a and seen[1] counts calls to b.
        group.listener = new j0_2() {
            public void a() { seen[0]++; }
            public void b() { seen[1]++; }
        };
        group.start();
        // A second start while the group is running must not add to either count.
        group.start();
        // 500 ms of looper time lets both animations run out, giving one call of each.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertArrayEquals(new int[] {1, 1}, seen);
        group.start();
        // Cancel right after a restart brings both counts to 2 without advancing the looper.
        group.cancel();
        assertArrayEquals(new int[] {2, 2}, seen);
        // Another 500 ms after the cancel must bring no late callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertArrayEquals(new int[] {2, 2}, seen);
        // The group's interpolator must reach the view's own animator, checked here on the second
        // view.
        assertSame(group.interpolator, two.animate().getInterpolator());
    }
}
