/*
 * Null checks that throw NullPointerException with the helper's own stack frames trimmed, so the
 * trace starts at the code that made the check.
 */
package n3;

import java.util.Arrays;

public final class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; otherwise first's equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object object) {
        if (object == null) {
            NullPointerException npe = new NullPointerException();
            sanitizeStackTrace(Intrinsics.class.getName(), npe);
            throw npe;
        }
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            NullPointerException npe = new NullPointerException(message);
            sanitizeStackTrace(Intrinsics.class.getName(), npe);
            throw npe;
        }
    }

    public static void checkNotNullExpressionValue(Object value, String message) {
        if (value == null) {
            NullPointerException e = new NullPointerException(message + " must not be null");
            sanitizeStackTrace(Intrinsics.class.getName(), e);
            throw e;
        }
    }

    public static void checkNotNullParameter(Object value, String parameterName) {
        if (value == null) {
            // Index 0 is this method's own frame, so index 1 is the method whose parameter was
            // null, which the message names.
            StackTraceElement caller = new Throwable().getStackTrace()[1];
            NullPointerException npe = new NullPointerException("Parameter specified as non-null is null: " +
                            "method " + caller.getClassName() + "." + caller.getMethodName() +
                            ", parameter " + parameterName
            );
            sanitizeStackTrace(Intrinsics.class.getName(), npe);
            throw npe;
        }
    }

    // Drops every frame up to and including the last one of the given class
    public static void sanitizeStackTrace(String classNameToDrop, RuntimeException throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;

        // Starting at -1 means a trace with no matching frame is kept whole. Example:
        // [Intrinsics.checkNotNull, Caller.run, Main.main] gives 0, so Caller.run becomes the
        // first frame.
        int lastIntrinsic = -1;
        for (int i = 0; i < size; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }

        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size));
    }

    public static String stringPlus(Object other, String self) {
        // The second argument comes first in the result, and a null self becomes the text null.
        return self + other;
    }
}
