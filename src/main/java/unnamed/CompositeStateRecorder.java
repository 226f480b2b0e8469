package unnamed;

import com.peltador.android.media.player.PlaybackControls;
import com.peltador.android.room.common.CompositeState;

/**
 * Where MediaCompositeTracker records an audio item's playback: its start, its active state while
 * the player runs, and the position saved for the item's series with the player's state.
 */
public interface CompositeStateRecorder {

    void onStart(String displayTitle);

    void onActive(String displayTitle, PlaybackControls playbackControls);

    /** seriesId may be null when the item has none; position is in milliseconds. */
    void save(Long seriesId, String displayTitle, long position, CompositeState state);
}
