/*
 * Contract for posting a Runnable to run after a delay in milliseconds, plus flush().
 */
package unnamed;

public interface DelayedExecutor {

    void postDelayed(Runnable runnable, long delayMillis);

    void flush();
}
