package unnamed;

/**
 * What a video cover's time label shows (VideoCoverTimeTextView.updateTime): whether the video is
 * live, else its length in milliseconds (0 when unknown).
 */
public interface VideoTimeSource {
    boolean isLive();

    long getDuration();
}
