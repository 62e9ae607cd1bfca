package app.checks;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/** Each check: passes a good value, throws its message on a bad one, with a trace starting at the caller. */
public class PreconditionsTest {
    static void fails(String message, ThrowingRunnable check) {
        PreconditionException e = assertThrows(PreconditionException.class, check);
        assertEquals(message, e.getMessage());
        assertEquals(PreconditionsTest.class.getName(), e.getStackTrace()[0].getClassName());
    }

    @Test
    public void checksThrowTheirMessageFromTheCaller() {
        Preconditions.checkTrue(true);
        Preconditions.checkNotEmpty(" ");
        Preconditions.checkNotNull("");
        fails("Must be true", () -> Preconditions.checkTrue(false));
        fails("String must not be empty", () -> Preconditions.checkNotEmpty(""));
        fails("String must not be empty", () -> Preconditions.checkNotEmpty(null));
        fails("Object must not be null", () -> Preconditions.checkNotNull(null));
    }
}
