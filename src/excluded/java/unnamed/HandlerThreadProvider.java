/*
 * Each get returns a new HandlerThread, not yet started, named from the stored index.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadProvider implements LoadEventListener {
    public final int threadIndex;

    public HandlerThreadProvider(int i) {
        this.threadIndex = i;
    }

    @Override
    public final Object get() {
        return new HandlerThread(ThreadNames.nameFor(this.threadIndex));
    }
}
