/*
 * Declares the contract for a media player: loading a MediaItem with PlaybackOptions into a
 * PlaybackHost, transport controls, position and buffer queries, muting, and a listener for ready,
 * mute, error and completion events. It also defines a fixed set of custom action names with a
 * lenient parser.
 */
package com.peltador.android.media.player;

import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.peltador.android.media.PlaybackHost;
import com.peltador.android.media.common.MediaItem;

import unnamed.PlaybackOptions;

public interface Playback {

    interface PlaybackListener {
        void onReady();
        void onMuteChanged(boolean isMuted);
        void onError(String message);
        void onCompleted();
    }

    enum CustomAction {
        VOLUME_ON,
        VOLUME_OFF,
        DISMISS_AUDIO,
        PAUSE_AUDIO,
        PLAY_AUDIO;

        static Optional<CustomAction> parse(String action) {
            // valueOf needs the exact constant name, so lowercase or unknown text throws
            // IllegalArgumentException and null throws NullPointerException. Both are
            // RuntimeExceptions, and both end in absent.
            try {
                final CustomAction customAction = CustomAction.valueOf(action);
                return Optional.eb(customAction);
            } catch (RuntimeException e) {
                return Optional.absent();
            }
        }
    }

    void load(MediaItem item, PlaybackOptions options, PlaybackHost playerHost,
              boolean playWhenReady);

    void release();

    void setOptions(PlaybackOptions options);

    void attach(final MediaItem item, final PlaybackHost playerView, final ViewGroup parentLayout);

    void setListener(PlaybackListener listener);

    void pause();

    void prepare();

    void play();

    void seekTo(long position);

    void stop();

    long getDuration();

    long getPosition();

    int getState();

    PlaybackVolume getVolume();

    boolean isBuffering();

    long getBufferedPosition();

    void setMuted(boolean muted);

    boolean isPlayingAd();
}
