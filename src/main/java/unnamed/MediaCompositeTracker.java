/*
 * Relays media playback events to a CompositeStateRecorder. A MediaStateStore decides whether a
 * player state change is reported as active or saved as progress. Start and state-change reports
 * pass the item's display title. Progress and stop saves also pass the series ID, a position and a
 * CompositeState.
 */
package unnamed;

import com.peltador.android.media.common.NYTMediaItem;
import com.peltador.android.media.player.PlaybackControls;
import com.peltador.android.room.common.CompositeState;

public final class MediaCompositeTracker {
    public final CompositeStateRecorder analytics;
    public final MediaStateStore stateStore;

    public MediaCompositeTracker(CompositeStateRecorder analytics, MediaStateStore stateStore) {
        this.analytics = analytics;
        this.stateStore = stateStore;
    }

    /**
     * Maps a raw player state integer to a CompositeState through
     * CompositeState.Companion.fromState.
     */
    public final CompositeState stateFor(int playbackState) {
        return CompositeState.Companion.fromState(playbackState);
    }

    public final void onItemStart(NYTMediaItem nTMediaItem) {
        this.analytics.onStart(nTMediaItem.getDisplayTitle());
    }

    public final void onPlayerStateChange(NYTMediaItem nTMediaItem, PlaybackControls playbackControls) {
        // The store records the item before isTracking is read, so the answer can depend on this
        // call.
        this.stateStore.track(nTMediaItem);
        if (this.stateStore.isTracking()) {
            this.analytics.onActive(nTMediaItem.getDisplayTitle(), playbackControls);
        } else {
            reportProgress(nTMediaItem, playbackControls);
        }
    }

    public final void reportProgress(NYTMediaItem nTMediaItem, PlaybackControls playbackControls) {
        Number seriesIdValue = nTMediaItem.getSeriesId();
        // Items without a series ID save nothing. Otherwise the player's current position and
        // mapped state are saved.
        if (seriesIdValue != null) {
            long longValue = seriesIdValue.longValue();
            this.analytics.save(longValue, nTMediaItem.getDisplayTitle(), playbackControls.getPosition(), stateFor(playbackControls.state()));
        }
    }

    public final void reportStopped(NYTMediaItem nTMediaItem, long playbackPosition) {
        // Uses the position given by the caller and a fixed STOPPED state instead of reading the
        // player.
        this.analytics.save(nTMediaItem.getSeriesId(), nTMediaItem.getDisplayTitle(), playbackPosition, CompositeState.STOPPED);
    }

    public final void removeItem(NYTMediaItem nTMediaItem) {
        this.stateStore.remove(nTMediaItem);
    }
}
