/*
 * Contract for a player that starts content or ad playback for a media item, with an optional ad
 * container. It also covers seeking, pausing, resuming, stopping, resetting and muting. It answers
 * queries for position, duration, buffered position, state, volume and readiness, and accepts
 * listeners for events.
 */
package com.peltador.android.media.player;

import android.view.ViewGroup;

import com.peltador.android.media.PlaybackConfig;
import com.peltador.android.media.common.NYTMediaItem;
import com.peltador.android.media.video.presenter.VideoPresenter;

public interface PlayerControl {
    void attachPresenter(VideoPresenter presenter);

    void addListener(PlayerControl.PlayerListener listener);

    void startMedia(NYTMediaItem mediaItem, PlaybackConfig config, ViewGroup adContainer);

    void startAd(NYTMediaItem mediaItem, VideoPresenter presenter, PlaybackConfig config, boolean autoPlay);

    void clearAdState();

    void seekTo(long position);

    void setMuted(boolean muted);

    void stop();

    void reset();

    boolean isPaused();

    void resume();

    void pause();

    long getPosition();

    long getDuration();

    long getBufferedPosition();

    int getState();

    PlaybackVolume getVolume();

    boolean isReady();

    /**
     * Callback type accepted by addListener, covering string events, mute changes, start and
     * completion.
     */
    public interface PlayerListener {
        void onEvent(String event);

        void onVolumeChanged(boolean muted);

        void onStarted();

        void onCompleted();
    }
}
