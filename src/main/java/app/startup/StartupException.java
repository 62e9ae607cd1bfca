package app.startup;

/**
 * A {@link RuntimeException} thrown when initializing {@link Initializer}s fail.
 *
 */
public final class StartupException extends RuntimeException {
    public StartupException(String message, Throwable cause) {
        super(message, cause);
    }

    public StartupException(Throwable cause) {
        super(cause);
    }

    /**
     * The int argument is ignored; the message is always the fixed null-context text.
     */
    public StartupException(int unused) {
        super("Context cannot be null");
    }
}
