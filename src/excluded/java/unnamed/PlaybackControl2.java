/*
 * Binder interface for playback: it reads position, duration, buffered fraction, volume and state,
 * and it starts, stops, mutes or releases playback.
 */
package unnamed;

import android.os.IInterface;

public interface PlaybackControl2 extends IInterface {
    float getBufferedFraction();

    int getDuration();

    float getPosition();

    PlaybackCallback getState();

    float getVolume();

    boolean isLoading();

    boolean isPlaying();

    boolean isReady();

    void release();

    void setCallback(PlaybackCallback callback);

    void setMuted(boolean muted);

    void start();

    void stop();
}
