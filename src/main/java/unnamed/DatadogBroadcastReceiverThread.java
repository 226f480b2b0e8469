/*
 * A HandlerThread with a fixed thread name; its looper exists only after the thread is started.
 */
package unnamed;

import android.os.HandlerThread;

public final class DatadogBroadcastReceiverThread extends HandlerThread {
    public DatadogBroadcastReceiverThread() {
        super("datadog-broadcast-receiver-thread");
    }
}
