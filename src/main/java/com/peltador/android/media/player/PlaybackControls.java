/*
 * Declares the player operations callers use to load or show a media item, play, seek, pause, stop
 * and release it. It also declares two nested callback types: PlayerListener receives completion,
 * error, play-state, prepared and progress events, and Cancelable revokes a task queued with
 * scheduleAt.
 */
package com.peltador.android.media.player;

import android.view.ViewGroup;

import com.peltador.android.media.common.NYTMediaItem;

import androidx.media3.exoplayer.source.MediaSourceEventListener;
import unnamed.PlayerConfig;

public interface PlaybackControls {

    void release();

    void hideControls();

    void setVolume(float volume);

    void addListener(PlayerListener playerListener);

    /**
     * The event listener is a Media3 MediaSourceEventListener, and setEventListener can swap it
     * later.
     */
    void load(NYTMediaItem mediaItem, MediaSourceEventListener eventListener, PlayerConfig playerConfig, boolean autoPlay);

    PlaybackVolume getVolume();

    long getDuration();

    /**
     * The returned Cancelable is the only handle for withdrawing the runnable before playback
     * reaches the position.
     */
    Cancelable scheduleAt(long position, Runnable runnable);

    void seekTo(long position);

    long getBufferedPosition();

    void setMuted(boolean muted);

    boolean isPlaying();

    boolean isReady();

    void setAutoPlay(boolean autoPlay);

    void playInView(NYTMediaItem mediaItem, PlayerConfig playerConfig, ViewGroup viewGroup);

    boolean isPaused();

    void pause();

    long getPosition();

    /**
     * Returns a plain int whose meaning each implementation defines.
     */
    int state();

    void stop();

    float getSpeed();

    void setEventListener(MediaSourceEventListener eventListener);

    void dispose();

    interface Cancelable {

        void cancel();
    }

    interface PlayerListener {

        void onCompleted();

        void onError(String message);

        void onPlayingChanged(boolean playing);

        void onPrepared();

        void onProgress(long position, long duration);
    }
}
