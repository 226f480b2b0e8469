/*
 * Listener that receives a PlaybackEvent when playback starts and when it stops.
 */
package unnamed;

public interface PlaybackListener4 {
    void onPlaybackStarted(PlaybackEvent event);

    void onPlaybackStopped(PlaybackEvent event);
}
