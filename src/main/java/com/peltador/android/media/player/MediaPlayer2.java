/*
 * Wraps one ExoPlayer and turns its callbacks into PlayerListener events. load builds a media
 * source from an item's URL (HLS when the path ends in .m3u8), sets playWhenReady and prepares it.
 * The listener added in the constructor reports onPrepared once per load, each completion, playing
 * changes and errors. While playing, it also runs a progress tick every 1000 ms. The handler uses
 * the player's application looper, so ticks, scheduled messages and source events all arrive on
 * one thread. dispose unloads the item but keeps the player, its listeners and its speed. release
 * also clears the listeners and releases the ExoPlayer.
 */
package com.peltador.android.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.ui.PlayerView;

import com.peltador.android.media.MediaControl;
import com.peltador.android.media.common.NYTMediaItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.PlayerConfig;

/**
 * The app's one media player: an ExoPlayer that loads {@link NYTMediaItem}s (HLS or progressive),
 * plays them headless for the media service or in a view, and tells its listeners when an item is
 * prepared, starts or stops playing, makes progress, completes or fails. The item loaded now is
 * what {@link MediaControl#currentItem()} reports.
 */
public class MediaPlayer2 implements PlaybackControls, MediaControl {
    /** Progress is reported once a second while playing. */
    private static final long PROGRESS_INTERVAL_MS = 1000L;

    private final Context context;
    private final ExoPlayer player;
    private final Handler handler;
    private final DefaultMediaSourceFactory mediaSourceFactory;
    /**
     * Copy-on-write, so a listener can be added or removed while an event loop is iterating the
     * list.
     */
    private final List<PlayerListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Null before the first load and after dispose; isPaused and state() depend on that.
     */
    private NYTMediaItem currentItem;
    private MediaSource currentSource;
    /**
     * Kept across loads: a load given a null listener attaches this one to the new source.
     */
    private MediaSourceEventListener eventListener;
    private PlayerView playerView;
    private boolean autoPlay;
    private boolean muted;
    /**
     * The level used whenever not muted; setMuted(false) goes back to it.
     */
    private float volume = 1f;
    /**
     * Reset by each load, so onPrepared fires only on the first STATE_READY of an item.
     */
    private boolean prepared;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            // Reports and re-posts only while playing, so a stop ends the chain at the next tick.
            if (player.isPlaying()) {
                for (PlayerListener listener : listeners) {
                    listener.onProgress(getPosition(), getDuration());
                }
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public MediaPlayer2(Context context) {
        // The application context, so the player holds no activity.
        this.context = context.getApplicationContext();
        this.player = new ExoPlayer.Builder(this.context)
                .setTrackSelector(new TrackSelectorFactory().createTrackSelector(this.context))
                .build();
        // ExoPlayer calls its listeners on its application looper. Posting on this handler keeps
        // the ticks and source events on the same thread.
        this.handler = new Handler(player.getApplicationLooper());
        this.mediaSourceFactory = new DefaultMediaSourceFactory(this.context);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Example: a load goes BUFFERING then READY and fires onPrepared. A later seek
                // goes BUFFERING then READY again without it, because prepared is still true.
                if (playbackState == Player.STATE_READY && !prepared) {
                    prepared = true;
                    for (PlayerListener listener : listeners) {
                        listener.onPrepared();
                    }
                } else if (playbackState == Player.STATE_ENDED) {
                    for (PlayerListener listener : listeners) {
                        listener.onCompleted();
                    }
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Removing first leaves at most one tick chain pending when isPlaying flips
                // several times.
                handler.removeCallbacks(progressTick);
                if (isPlaying) {
                    handler.post(progressTick);
                }
                for (PlayerListener listener : listeners) {
                    listener.onPlayingChanged(isPlaying);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Falls back to the error code's name when the exception has no message.
                String message = error.getMessage() != null ? error.getMessage() : error.getErrorCodeName();
                for (PlayerListener listener : listeners) {
                    listener.onError(message);
                }
            }
        });
    }

    /** The ExoPlayer itself, for views and the service connection that render or follow it. */
    public Player getPlayer() {
        return player;
    }

    @Override
    public NYTMediaItem currentItem() {
        return currentItem;
    }

    @Override
    public void load(NYTMediaItem mediaItem, MediaSourceEventListener eventListener, PlayerConfig playerConfig,
            boolean autoPlay) {
        this.currentItem = mediaItem;
        this.autoPlay = autoPlay;
        this.prepared = false;
        // A null argument keeps the listener from an earlier load or setEventListener.
        if (eventListener != null) {
            this.eventListener = eventListener;
        }
        // The kept listener is taken off the previous source before that source is replaced.
        if (currentSource != null && this.eventListener != null) {
            currentSource.removeEventListener(this.eventListener);
        }
        currentSource = mediaSourceFactory.createMediaSource(toExoItem(mediaItem));
        if (this.eventListener != null) {
            currentSource.addEventListener(handler, this.eventListener);
        }
        // A muted autoplay item starts silent; any other item plays at the set volume.
        setMuted(mediaItem.isMutedAutoPlay());
        // playWhenReady is set before prepare, so an autoplay item starts as soon as it reaches
        // READY.
        player.setMediaSource(currentSource);
        player.setPlayWhenReady(autoPlay);
        player.prepare();
    }

    private static MediaItem toExoItem(NYTMediaItem item) {
        // Only the URL path decides HLS, so a path ending in .m3u8 counts even with a query
        // string. Other URLs get no MIME type here and are left to the factory.
        Uri uri = Uri.parse(item.getMediaUrl());
        MediaItem.Builder builder = new MediaItem.Builder().setMediaId(item.getMediaId()).setUri(uri);
        String path = uri.getPath();
        if (path != null && path.endsWith(".m3u8")) {
            builder.setMimeType(MimeTypes.APPLICATION_M3U8);
        }
        return builder.build();
    }

    @Override
    public void playInView(NYTMediaItem mediaItem, PlayerConfig playerConfig, ViewGroup viewGroup) {
        // Reuses a PlayerView already among the group's direct children, else adds a full-size
        // one.
        PlayerView view = findPlayerView(viewGroup);
        if (view == null) {
            view = new PlayerView(viewGroup.getContext());
            viewGroup.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The previous view is detached, so the player renders into only the newest view.
        if (playerView != null && playerView != view) {
            playerView.setPlayer(null);
        }
        playerView = view;
        view.setPlayer(player);
        // Always autoplays. It passes no event listener, so the source gets the one kept from
        // before.
        load(mediaItem, null, playerConfig, true);
    }

    /**
     * Only direct children are searched; a PlayerView nested deeper is not found.
     */
    private static PlayerView findPlayerView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof PlayerView) {
                return (PlayerView) child;
            }
        }
        return null;
    }

    @Override
    public void hideControls() {
        if (playerView != null) {
            playerView.hideController();
        }
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
        // While muted only the stored level changes; it takes effect on unmute.
        if (!muted) {
            player.setVolume(volume);
        }
    }

    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
        // Example: setVolume(0.5f) and then setMuted(true) gives the player 0. setMuted(false)
        // restores 0.5.
        player.setVolume(muted ? 0f : volume);
    }

    @Override
    public PlaybackVolume getVolume() {
        // From the values this class sets the player's volume from: the listen repository asks from its IO threads, and
        // ExoPlayer answers on the main thread only.
        return muted || volume == 0f ? PlaybackVolume.OFF : PlaybackVolume.ON;
    }

    @Override
    public void addListener(PlayerListener playerListener) {
        listeners.add(playerListener);
    }

    /** Stops telling [playerListener] about playback. */
    public void removeListener(PlayerListener playerListener) {
        listeners.remove(playerListener);
    }

    @Override
    public long getDuration() {
        long duration = player.getDuration();
        // An unknown duration (C.TIME_UNSET) is reported as 0.
        return duration == C.TIME_UNSET ? 0L : duration;
    }

    @Override
    public Cancelable scheduleAt(long position, Runnable runnable) {
        // The message is delivered on the application looper when playback reaches the position,
        // then deleted. The returned Cancelable withdraws it before then.
        final PlayerMessage message = player.createMessage((messageType, payload) -> runnable.run())
                .setLooper(player.getApplicationLooper())
                .setPosition(position)
                .setDeleteAfterDelivery(true)
                .send();
        return message::cancel;
    }

    @Override
    public void seekTo(long position) {
        player.seekTo(position);
    }

    @Override
    public long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public boolean isReady() {
        return player.getPlaybackState() == Player.STATE_READY;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        player.setPlayWhenReady(autoPlay);
    }

    @Override
    public boolean isPaused() {
        // True only when an item is loaded and playWhenReady is off, so with no item it is never
        // paused.
        return currentItem != null && !player.getPlayWhenReady();
    }

    /** Plays the loaded item from where it stands. */
    public void play() {
        // An item that has ended restarts from 0; otherwise it resumes where it stands.
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekTo(0L);
        }
        player.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }

    @Override
    public long getPosition() {
        return player.getCurrentPosition();
    }

    /** The state as a media session reports it (PlaybackStateCompat.STATE_*). */
    @Override
    public int state() {
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                return PlaybackStateCompat.STATE_BUFFERING;
            case Player.STATE_READY:
                // READY splits on playWhenReady: ready but not asked to play counts as paused.
                return player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_ENDED:
                return PlaybackStateCompat.STATE_STOPPED;
            default:
                // IDLE gives ERROR when the player holds an error. Otherwise it gives NONE with no
                // item and STOPPED with one; after dispose, with no error, that means NONE.
                if (player.getPlayerError() != null) {
                    return PlaybackStateCompat.STATE_ERROR;
                }
                return currentItem == null ? PlaybackStateCompat.STATE_NONE : PlaybackStateCompat.STATE_STOPPED;
        }
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public float getSpeed() {
        return player.getPlaybackParameters().speed;
    }

    /** Plays at [speed] times the normal rate, keeping the pitch. */
    public void setSpeed(float speed) {
        // load does not reset the speed, so it carries over to the next item unless changed.
        player.setPlaybackParameters(new PlaybackParameters(speed));
    }

    @Override
    public void setEventListener(MediaSourceEventListener eventListener) {
        // Without a source only the field changes, and the next load attaches it.
        if (currentSource != null) {
            if (this.eventListener != null) {
                currentSource.removeEventListener(this.eventListener);
            }
            if (eventListener != null) {
                currentSource.addEventListener(handler, eventListener);
            }
        }
        this.eventListener = eventListener;
    }

    /** Unloads the item and forgets it, keeping the player for the next one. */
    @Override
    public void dispose() {
        // The tick chain is stopped first; the listeners stay registered.
        handler.removeCallbacks(progressTick);
        player.stop();
        player.clearMediaItems();
        // The view is detached and forgotten, so playInView looks up or adds one again.
        if (playerView != null) {
            playerView.setPlayer(null);
            playerView = null;
        }
        currentItem = null;
        currentSource = null;
        prepared = false;
    }

    @Override
    public void release() {
        // The listeners are cleared before the ExoPlayer is released.
        dispose();
        listeners.clear();
        player.release();
    }
}
