package unnamed;

/**
 * Told when the video of a playlist page starts, pauses or ends.
 */
public interface PlaybackStateListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoEnd();
}
