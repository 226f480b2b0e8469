/*
 * Runnable that flushes the shared EventBuffer instance whenever it runs.
 */
package unnamed;

public final class FlushRunnable2 implements Runnable {
    @Override
    public final void run() {
        EventBuffer.getInstance().flush();
    }
}
