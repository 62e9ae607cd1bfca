package app.tracing;

import android.os.Trace;

/**
 * Hands on to the platform's tracing switch.
 */
public final class Tracing {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
