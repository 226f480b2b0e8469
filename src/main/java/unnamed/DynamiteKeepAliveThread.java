/*
 * Thread always named GmsDynamite, ignoring the name argument, that lowers its own priority and
 * then idles.
 */
package unnamed;

public final class DynamiteKeepAliveThread extends Thread {
    public DynamiteKeepAliveThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, "GmsDynamite");
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            // Waits until the thread is interrupted.
            try {
                // Looping re-waits after notify or spurious wakeups; only interruption ends run.
                while (true) {
                    wait();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
