package unnamed;

/**
 * Schedules another upload of the logs of a failed upload, under their log id.
 */
public interface Scheduler {
    void enqueueRetry(PrefixedKey key);
}
