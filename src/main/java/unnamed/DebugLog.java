package unnamed;

/**
 * Failures of calls the compiled code cannot serve, such as a super call with default arguments:
 * each method throws UnsupportedOperationException with the caller's message, as Kotlin's own
 * generated code does at those call sites.
 */
public abstract class DebugLog {
    public static void reportUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void log(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void report(String message) {
        throw new UnsupportedOperationException(message);
    }
}
