/*
 * Base for a frame source that holds a Choreographer and a DisplayManager and listens for display
 * events; subclasses supply onFrame, and added or removed displays are ignored. Display callbacks
 * start only after register() is called.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class DisplayFrameSource implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;

    /**
     * volatile, so a time written on one thread is seen by reads on other threads.
     */
    public volatile long lastFrameTimeNanos;

    public volatile long lastRefreshTimeNanos;

    // Constructor
    public DisplayFrameSource(final Choreographer choreographer, final DisplayManager displayManager, final byte[] unused) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
        // Both times start at Long.MIN_VALUE + 1, below any real nanosecond timestamp.
        this.lastFrameTimeNanos = -9223372036854775807L;
        this.lastRefreshTimeNanos = -9223372036854775807L;
    }

    public abstract void onFrame();

    @Override
    public final void onDisplayAdded(int displayId) {

    }

    @Override
    public final void onDisplayRemoved(int displayId) {

    }

    public void register() {
        // Display callbacks arrive on the handler returned by EventLogTags.createHandler(null).
        this.displayManager.registerDisplayListener(this, EventLogTags.createHandler(null));
    }
}
