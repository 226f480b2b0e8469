/*
 * Closes a resource that may be null while keeping an earlier failure as the primary one. With no
 * cause, a close failure propagates. With a cause, the close failure is attached to that cause as
 * suppressed.
 */
package unnamed;

public abstract class CloseableUtils {
    public static final void closeWithException(AutoCloseable $this$closeWithException, Throwable cause) {
        if ($this$closeWithException != null) {
            if (cause == null) {
                ResourceCloser.close($this$closeWithException);
                return;
            }
            try {
                ResourceCloser.close($this$closeWithException);
            } catch (Throwable syntheticSuppressed) {
                ThrowableUtils.addSuppressedSafely(cause, syntheticSuppressed);
            }
        }
    }
}
