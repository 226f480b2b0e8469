/*
 * Reads the progress, swipe edge and touch coordinates of an Android predictive-back BackEvent
 * through a shared singleton, handing each value back unchanged.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventReader {

    public static final BackEventReader INSTANCE = new BackEventReader();

    public final float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }
}
