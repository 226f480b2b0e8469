package unnamed;

/**
 * Minimal logging sink: one error message method plus the active level.
 */
public interface ErrorLogger {
    void error(String message);

    int getLogLevel();
}
