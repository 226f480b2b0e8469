package unnamed;

/**
 * Told by ProcessRestartTracker whether the current process is a restart that went unnoticed.
 */
public interface RestartReporter {
    void setRestarted(boolean restarted);
}
