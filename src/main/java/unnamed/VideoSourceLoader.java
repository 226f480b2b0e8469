package unnamed;

import com.peltador.android.media.video.VideoReferringSource;

/**
 * Implementations receive the start position and the play-when-ready time, both in milliseconds.
 */
public interface VideoSourceLoader {

    void load(MediaItem videoSources, VideoReferringSource videoReferringSource, long startTimeMs, long startPlayWhenReadyTimeMs);

    void reset();
}
