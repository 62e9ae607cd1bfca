package app.checks;

import javax.annotation.Nullable;

/**
 * Simple framework for design-by-contract assertions in Java.
 *
 */
public final class Preconditions {

  /**
   * Check that the argument is true.
   *
   */
  public static void checkTrue(boolean expression) {
    if (!expression) {
      throw new PreconditionException("Must be true");
    }
  }

  /**
   * Check that the string is not empty.
   *
   */
  public static void checkNotEmpty(@Nullable String string) {
    // Both null and a zero-length string fail; whitespace-only text passes.
    if (string == null || string.length() == 0) {
      throw new PreconditionException("String must not be empty");
    }
  }

  /**
   * Check that the argument is not null.
   *
   */
  public static void checkNotNull(@Nullable Object reference) {
    if (reference == null) {
      throw new PreconditionException("Object must not be null");
    }
  }
}
