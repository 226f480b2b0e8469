/*
 * Tracks the default display's frame timing for video frame release through a Choreographer and a
 * DisplayManager. register posts a frame callback and reads the refresh interval, doFrame records
 * each vsync time and reposts itself every 500 ms, and onDisplayChanged rereads the interval when
 * display 0 changes. unregister removes both callbacks and resets both cached times to the unset
 * sentinel.
 */
package unnamed;

import androidx.media3.common.util.Log;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

public final class DisplayFrameHelper extends DisplayFrameSource implements Choreographer.FrameCallback {
    public DisplayFrameHelper(Choreographer choreographer, DisplayManager displayManager, byte[] marker) {
        super(choreographer, displayManager, null);
    }

    /**
     * Converts the refresh rate to a frame period, for example 60 Hz gives 1e9 / 60, truncated to
     * 16,666,666 ns; without a display it logs and returns the unset sentinel.
     */
    public static long getFrameIntervalNanos(DisplayManager displayManager) {
        Display display = displayManager.getDisplay(0);
        if (display != null) {
            return (long) (1e+9 / display.getRefreshRate());
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        return -9223372036854775807L;
    }

    @Override
    public final void register() {
        super.register();
        choreographer.postFrameCallback(this);
        lastRefreshTimeNanos = getFrameIntervalNanos(displayManager);
    }

    @Override
    public final void unregister() {
        this.displayManager.unregisterDisplayListener(this);
        choreographer.removeFrameCallback(this);
        lastFrameTimeNanos = -9223372036854775807L;
        lastRefreshTimeNanos = -9223372036854775807L;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.lastFrameTimeNanos = frameTimeNanos;
        // Reposting from within the callback keeps sampling going, but only every 500 ms rather
        // than every vsync.
        choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override
    public final void onDisplayChanged(int i) {
        // Only display id 0, the default display, is followed; changes to other displays are
        // ignored.
        if (i == 0) {
            choreographer.postFrameCallback(this);
            lastRefreshTimeNanos = getFrameIntervalNanos(this.displayManager);
        }
    }
}
