package unnamed;

import com.peltador.android.media.common.MediaItem;
import com.peltador.android.media.video.VideoReferringSource;

/**
 * Implementations receive the playing item, its current position and its total duration, both in
 * milliseconds.
 */
public interface VideoSourceLoader {

    void load(MediaItem videoSources, VideoReferringSource videoReferringSource, long startTimeMs, long startPlayWhenReadyTimeMs);

    void reset();
}
