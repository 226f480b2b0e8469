/*
 * Lifecycle contract that starts, exposes a KronosTime through getExecutor, and shuts down.
 */
package unnamed;

public interface Scheduler4 {

    void start();

    KronosTime getExecutor();

    void shutdown();
}
