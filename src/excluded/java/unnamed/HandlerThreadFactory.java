/*
 * Builds a new, not yet started HandlerThread on each get call, named by ThreadNames.threadName
 * from the int given at construction.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements LoadEventListener {
    public final int threadPriority;

    public HandlerThreadFactory(int i) {
        this.threadPriority = i;
    }

    @Override
    public final Object get() {
        return new HandlerThread(ThreadNames.threadName(this.threadPriority));
    }
}
