/*
 * Playback command interface covering play, pause, stop, muting and track skipping.
 */
package unnamed;

public interface PlaybackControls {
    void play();

    void setMuted(boolean isMuted);

    void pause();

    void stop();

    void skipNext();

    void skipPrevious();
}
