/*
 * Contract for an inline video view: it exposes a playback controller, reports whether it is
 * active, resets playback and accepts a state.
 */
package unnamed;

import com.peltador.android.video.views.InlineVideoState;

public interface InlineVideoController extends VideoViewContract {
    PlaybackController getPlaybackController();

    boolean isActive();

    void resetPlayback();

    void setState(InlineVideoState inlineVideoState);
}
