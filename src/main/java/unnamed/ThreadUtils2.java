/*
 * Main-thread check comparing the calling thread's Looper with the main Looper.
 */
package unnamed;

import android.os.Looper;

public abstract class ThreadUtils2 {
    public static final boolean isMainThread() {
        return isMainLooper();
    }

    public static final boolean isMainLooper() {
        // A thread with no Looper gets null from myLooper, so the result is false.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
