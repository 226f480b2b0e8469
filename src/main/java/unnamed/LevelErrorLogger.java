/*
 * Logger contract with an error method and a getter for the current log level.
 */
package unnamed;

public interface LevelErrorLogger {
    void error(String message);

    int getLogLevel();
}
