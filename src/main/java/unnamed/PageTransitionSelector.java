package unnamed;

import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.source.preload.TargetPreloadStatusControl;

public final class PageTransitionSelector implements TargetPreloadStatusControl<Integer, DefaultPreloadManager.PreloadStatus> {
    /**
     * Starts at 0 and changes only through setCurrentIndex; getTargetPreloadStatus never updates
     * it.
     */
    public int currentIndex = 0;

    @Override
    public DefaultPreloadManager.PreloadStatus getTargetPreloadStatus(Integer value) {
        return getTransition(((Number) value).intValue());
    }

    public DefaultPreloadManager.PreloadStatus getTransition(int nextIndex) {
        // Moving from 3 to 5 gives distance 2: tracks selected. A distance of 0 or 1 gets the first
        // 5 seconds loaded; anything further only has its source prepared.
        int distance = Math.abs(nextIndex - currentIndex);

        // Moving to a neighbouring page uses a transition with an explicit duration
        if (distance <= 1) {
            return DefaultPreloadManager.PreloadStatus.specifiedRangeLoaded(5000L);
        }

        if (distance == 2) {
            return DefaultPreloadManager.PreloadStatus.PRELOAD_STATUS_TRACKS_SELECTED;
        }

        return DefaultPreloadManager.PreloadStatus.PRELOAD_STATUS_SOURCE_PREPARED;
    }

    public final void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
