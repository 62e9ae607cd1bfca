package app.checks;

import java.util.ArrayList;
import java.util.List;

/**
 * Exception used by {@link Preconditions}.
 *
 * This class avoids duplicating the stack trace inside the `Preconditions` helper
 * and points instead to where the precondition was invalid.
 *
 */
public final class PreconditionException extends IllegalArgumentException {

  public static final String CLASS_NAME = Preconditions.class.getName();

  public PreconditionException(String message) {
    super(message);
  }

  @Override
  public final synchronized Throwable fillInStackTrace() {
    // Must run first: getStackTrace reads the trace captured by this call.
    super.fillInStackTrace();

    StackTraceElement[] elements = getStackTrace();
    List<StackTraceElement> filteredElements = new ArrayList<>();
    for (StackTraceElement element : elements) {
      // Exact name match, so frames of any other class, nested ones included, are kept.
      if (!element.getClassName().equals(CLASS_NAME)) {
        filteredElements.add(element);
      }
    }

    setStackTrace(filteredElements.toArray(new StackTraceElement[0]));
    return this;
  }
}
