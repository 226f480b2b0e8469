/*
 * Declares timeout callbacks, plus a retry decision for a BufferedStreamInput.
 */
package unnamed;

public interface TimeoutListener {
    void onTimeout(long j);

    void onTimeoutAt(int i, long j);

    boolean shouldRetry(BufferedStreamInput bufferedStreamInput, long j);
}
