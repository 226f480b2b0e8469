/*
 * Runnable that takes a TaskHost and does nothing when run.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
    public NoOpRunnable(TaskHost host) {
    }

    @Override
    public final void run() {
    }
}
