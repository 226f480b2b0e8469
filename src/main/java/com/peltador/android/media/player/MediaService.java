/*
 * Hosts the app's background playback over one shared MediaPlayer2 and its media session. Commands
 * come from three places: in-process clients holding the LocalBinder, the session's transport
 * controls through SessionCallback, and notification broadcasts fed into notificationActions. The
 * command methods load, play, seekTo, setSpeed and stop feed the span, position and analytics
 * trackers before they touch the player. The player listener turns prepared, progress, playing,
 * completion and error events into tracker calls. Most of these paths end in updateSession, which
 * republishes the session state, corrects the metadata duration and refreshes the notification.
 * stop unloads the item and calls stopSelf. onDestroy reports the final position and releases the
 * receiver, session and subscriptions.
 */
package com.peltador.android.media.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.app.Activity;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.content.ContextCompat;
import androidx.media.MediaBrowserServiceCompat;

import com.peltador.android.media.MediaControl;
import com.peltador.android.media.MediaServiceConnection;
import com.peltador.android.media.analytics.AudioPlaybackEventTracker;
import com.peltador.android.media.audio.AudioManager;
import com.peltador.android.media.common.NYTMediaItem;
import com.peltador.android.media.notification.MediaNotificationBuilder;
import com.peltador.android.media.notification.NytMediaNotificationManager;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.NetworkStatus;

import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import unnamed.AudioSessionEventTracker;
import unnamed.ComScoreWrapper;
import unnamed.EventReporter;
import unnamed.HistoryManager;
import unnamed.InjectingMediaService;
import unnamed.Logger;
import unnamed.MediaActivityLauncher;
import unnamed.MediaAnalytics;
import unnamed.MediaCompositeTracker;
import unnamed.MediaControllerBridge;
import unnamed.MediaMetadataItemsKt;
import unnamed.MediaPlaybackSpans;
import unnamed.PagedSource;
import unnamed.PodcastSearchResolver;
import unnamed.SessionIdHolder;
import unnamed.VideoSourceLoader;

/**
 * The background audio service: it owns the app's media session over the one {@link MediaPlayer2},
 * keeps playing while the app is in the background, answers media browsers (the podcast list and
 * searches in it), follows the notification's buttons, and reports what it plays to the analytics
 * trackers. In-process clients bind it through MediaServiceController, which hands its player to
 * {@link MediaServiceConnection#onConnected(androidx.media3.common.Player)}.
 */
public class MediaService extends InjectingMediaService {
    /**
     * The only browsable node: onGetRoot returns it for every client, and onLoadChildren lists
     * episodes only under it.
     */
    public static final String ROOT_ID = "root";
    /** The key of the audio playback speed the listen screens store. */
    public static final String PLAYBACK_SPEED_KEY = "playbackSpeed";
    /** Bind with this action to get the {@link LocalBinder}; any other action is the browser's. */
    public static final String ACTION_BIND_LOCAL = "com.peltador.android.media.player.BIND_LOCAL";
    /** The notification buttons' broadcasts. */
    public static final String ACTION_PAUSE = "PAUSE";
    /**
     * handleEvent matches these same names, so a session custom action named PLAY, REWIND and so
     * on acts like the button.
     */
    public static final String ACTION_PLAY = "PLAY";
    public static final String ACTION_REWIND = "REWIND";
    public static final String ACTION_FASTFORWARD = "FASTFORWARD";
    public static final String ACTION_EXIT = "EXIT";
    /** How far the rewind and fast-forward buttons move. */
    public static final long SKIP_MS = 15000L;

    /**
     * These fields are not assigned in this class. Everything here uses them from onCreate on.
     */
    AudioManager audioManager;
    AudioPlaybackEventTracker audioPlaybackEventTracker;
    AudioSessionEventTracker audioSessionEventTracker;
    ComScoreWrapper comScoreWrapper;
    EventReporter eventReporter;
    HistoryManager historyWatcher;
    AppPreferences internalPreferences;
    MediaActivityLauncher mediaActivityLauncher;
    MediaControllerBridge mediaEvents;
    NetworkStatus networkStatus;
    /**
     * updateSession corrects the duration only while this control's current item is still
     * sessionItem.
     */
    MediaControl nytMediaControl;
    MediaCompositeTracker playbackPositionManager;
    /**
     * The player that getMediaPlayer hands to bound clients.
     */
    MediaPlayer2 player;
    PodcastSearchResolver podcastSearchResolver;
    PagedSource podcastSource;
    SessionIdHolder streamIdStateManager;
    MediaAnalytics videoEventReporter;
    VideoSourceLoader videoViewershipAnalyticsTracker;
    MediaPlaybackSpans waitingToPlaySpanTracker;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Broadcast actions pass through this subject to the subscriber set up in onCreate. Its errors
     * go to the error logger.
     */
    private final PublishSubject<String> notificationActions = PublishSubject.create();
    private final LocalBinder localBinder = new LocalBinder();
    private MediaSessionCompat session;
    /** Null when the app has no launcher activity for the notification to open. */
    private NytMediaNotificationManager notificationManager;
    /**
     * The item the session's metadata describes. load sets it and stop clears it, and
     * updateSession refreshes the notification only while it is set.
     */
    private NYTMediaItem sessionItem;
    /**
     * False after each load, stop and completion. The next playing event then counts as a new play
     * and starts an audio session; later ones count as resumes.
     */
    private boolean wasPlaying;

    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The onCreate filter lets only the five button actions reach this receiver.
            if (intent.getAction() != null) {
                notificationActions.onNext(intent.getAction());
            }
        }
    };

    private final PlaybackControls.PlayerListener playerListener = new PlaybackControls.PlayerListener() {
        @Override
        public void onCompleted() {
            onItemCompleted();
        }

        @Override
        public void onError(String message) {
            onItemError(message);
        }

        @Override
        public void onPlayingChanged(boolean playing) {
            onPlayingStateChanged(playing);
        }

        @Override
        public void onPrepared() {
            NYTMediaItem item = player.currentItem();
            if (item != null) {
                // Prepared is when the item's state is first known. The position tracker is told,
                // and the session is republished.
                playbackPositionManager.onPlayerStateChange(item, player);
            }
            updateSession();
        }

        @Override
        public void onProgress(long position, long duration) {
            NYTMediaItem item = player.currentItem();
            if (item != null) {
                playbackPositionManager.reportProgress(item, player);
            }
            updateSession();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        session = new MediaSessionCompat(this, "MediaService");
        session.setCallback(new SessionCallback());
        session.setSessionActivity(mediaActivityLauncher.sessionActivity(this));
        // The browser service publishes this token to its clients.
        setSessionToken(session.getSessionToken());
        // The app-wide bridge follows this session, so views see what the service plays.
        session.getController().registerCallback(mediaEvents, new Handler(Looper.getMainLooper()));
        // Registered before any load, so the prepared and playing events of every item loaded from
        // here on are seen.
        player.addListener(playerListener);
        final Class<? extends Activity> launcher = launcherActivityClass();
        // Without a launcher activity no notification manager is made, and every later
        // notification call is skipped.
        if (launcher != null) {
            notificationManager = new NytMediaNotificationManager(this, new MediaNotificationBuilder(this, () -> launcher));
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_PAUSE);
        filter.addAction(ACTION_PLAY);
        filter.addAction(ACTION_REWIND);
        filter.addAction(ACTION_FASTFORWARD);
        filter.addAction(ACTION_EXIT);
        // Not exported, so only broadcasts from this app reach the receiver.
        ContextCompat.registerReceiver(this, actionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        disposables.add(notificationActions.subscribe(new ServiceStringConsumer(this), MediaServiceErrorLogger.INSTANCE));
        // Publishes the player's state at once, so the session never sits without a state.
        updateSession();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Any other intent, null included, gets the browser service's binder.
        if (intent != null && ACTION_BIND_LOCAL.equals(intent.getAction())) {
            return localBinder;
        }
        return super.onBind(intent);
    }

    @Override
    public void onDestroy() {
        NYTMediaItem item = player.currentItem();
        if (item != null) {
            // The last item's position is recorded before anything is torn down.
            playbackPositionManager.reportStopped(item, player.getPosition());
        }
        waitingToPlaySpanTracker.closeAllSpans();
        disposables.clear();
        unregisterReceiver(actionReceiver);
        if (notificationManager != null) {
            notificationManager.cancel();
        }
        player.removeListener(playerListener);
        // The bridge is unregistered before the session is deactivated and released.
        session.getController().unregisterCallback(mediaEvents);
        session.setActive(false);
        session.release();
        comScoreWrapper.notifyUxInactive();
        eventReporter.reportEvents();
        super.onDestroy();
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return new BrowserRoot(ROOT_ID, null);
    }

    /** The root lists the podcast episodes; nothing else has children. */
    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Any other parent gets an empty list immediately.
        if (!ROOT_ID.equals(parentId)) {
            result.sendResult(Collections.emptyList());
            return;
        }
        // detach allows the result to be sent later. The subscription joins disposables, so
        // onDestroy's clear drops it.
        result.detach();
        disposables.add(podcastSource.loadInitial().subscribe(new ServiceListConsumer(result), new ServiceErrorPoster(result)));
    }

    @Override
    public void onSearch(String query, Bundle extras, Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.detach();
        // Every query goes to the resolver. The result is sent when the resolver emits, and the
        // error consumer handles a failure.
        disposables.add(podcastSearchResolver.search(query).subscribe(new ResultListConsumer(result), new ServiceErrorForwarder(result)));
    }

    /**
     * Loads [item] into the player and makes it the session's item; it starts at once when
     * [playWhenReady]. Audio plays at the speed the listen screens stored.
     */
    public void load(NYTMediaItem item, boolean playWhenReady) {
        // "service" is the UI action for loads that come with no other origin.
        load(item, playWhenReady, "service");
    }

    /** As {@link #load(NYTMediaItem, boolean)}, with the UI action that started it for the start event. */
    public void load(NYTMediaItem item, boolean playWhenReady, String uiAction) {
        NYTMediaItem previous = player.currentItem();
        // Only a different item instance records the previous one's stop position. Reloading the
        // same instance does not.
        if (previous != null && previous != item) {
            playbackPositionManager.reportStopped(previous, player.getPosition());
        }
        // Offline only logs a warning (local file: URLs excepted), and loading goes ahead either
        // way.
        if (!networkStatus.isConnected() && !item.getMediaUrl().startsWith("file:")) {
            Logger.logWarn("MediaService: offline, " + item.getMediaId() + " may not load");
        }
        streamIdStateManager.regenerate();
        videoViewershipAnalyticsTracker.reset();
        // Opens a waiting-to-play span. onPlayingStateChanged ends it on the first playing event,
        // a pause or stop ends it as paused, and onItemError ends it with the error.
        waitingToPlaySpanTracker.startPlayRequested(item);
        playbackPositionManager.onItemStart(item);
        audioManager.prepare();
        sessionItem = item;
        // Reset so that the first playing event of this item counts as a start, not a resume.
        wasPlaying = false;
        player.load(item, null, null, playWhenReady);
        if (item.hasAudioType()) {
            // Only audio items get the stored speed, defaulting to 1. Other items keep whatever
            // speed the shared player had. Example: a stored 1.5 plays an audio item at 1.5x.
            player.setSpeed(internalPreferences.getFloat(PLAYBACK_SPEED_KEY, 1f));
        }
        session.setMetadata(metadataOf(item));
        session.setActive(true);
        // Only an immediate start sends the start event. An item loaded paused sends none here.
        if (playWhenReady) {
            audioManager.start();
            audioPlaybackEventTracker.trackPlaybackStart(item, streamIdStateManager.getIdFlow().getValue(), uiAction);
        }
        updateSession();
    }

    /** The service's player, for in-process clients. */
    public MediaPlayer2 getMediaPlayer() {
        return player;
    }

    public void play() {
        NYTMediaItem item = player.currentItem();
        // With no item loaded nothing plays and no span opens.
        if (item == null) {
            return;
        }
        // Each play opens a span, which closes when playback actually starts.
        waitingToPlaySpanTracker.startPlayRequested(item);
        audioManager.start();
        player.play();
    }

    public void pause() {
        // The trackers are updated by onPlayingStateChanged once the player stops playing.
        player.pause();
    }

    public void seekTo(long position) {
        NYTMediaItem item = player.currentItem();
        if (item != null) {
            waitingToPlaySpanTracker.startSeek(item);
            videoEventReporter.onSeek(item);
        }
        // Clamped at 0 only, so rewinding from 10000 ms lands at 0. The player handles positions
        // past the end.
        player.seekTo(Math.max(0L, position));
        updateSession();
    }

    public void setSpeed(float speed) {
        NYTMediaItem item = player.currentItem();
        if (item != null) {
            waitingToPlaySpanTracker.startPlayRateChanged(item);
        }
        player.setSpeed(speed);
        updateSession();
    }

    /** Stops playing and unloads the item; the session goes inactive and the service may end. */
    public void stop() {
        NYTMediaItem item = player.currentItem();
        // The trackers are told before dispose, because dispose clears the current item they need.
        if (item != null) {
            playbackPositionManager.reportStopped(item, player.getPosition());
            audioSessionEventTracker.trackSessionEnded(item, streamIdStateManager.getIdFlow().getValue(), player.getPosition());
            videoEventReporter.onClose(item);
            waitingToPlaySpanTracker.endPaused(item);
        }
        player.dispose();
        sessionItem = null;
        wasPlaying = false;
        audioManager.updateState();
        mediaEvents.reset();
        session.setActive(false);
        updateSession();
        if (notificationManager != null) {
            notificationManager.cancel();
        }
        eventReporter.reportEvents();
        // stopSelf ends the started service. A bound service stays until its clients unbind.
        stopSelf();
    }

    /** A notification button or a custom action string. */
    void handleEvent(String event) {
        switch (event) {
            case ACTION_PAUSE:
                pause();
                break;
            case ACTION_PLAY:
                play();
                break;
            case ACTION_REWIND:
                // Example: at 40000 ms REWIND seeks to 25000. At 10000 ms it asks for -5000, which
                // seekTo clamps to 0.
                seekTo(player.getPosition() - SKIP_MS);
                break;
            case ACTION_FASTFORWARD:
                seekTo(player.getPosition() + SKIP_MS);
                break;
            case ACTION_EXIT:
                stop();
                break;
            default:
                // Any other string is looked up as a custom action; a null result is ignored.
                handleCustomAction(PlaybackCustomAction.fromName(event));
        }
    }

    private void handleCustomAction(PlaybackCustomAction action) {
        if (action == null) {
            return;
        }
        NYTMediaItem item = player.currentItem();
        switch (action) {
            // Muting changes the player only. Analytics hear of it only when an item is loaded.
            case VOLUME_ON:
                player.setMuted(false);
                if (item != null) {
                    videoEventReporter.onUnmute(item);
                }
                break;
            case VOLUME_OFF:
                player.setMuted(true);
                if (item != null) {
                    videoEventReporter.onMute(item);
                }
                break;
            case DISMISS_AUDIO:
                stop();
                break;
            case PAUSE_AUDIO:
                pause();
                break;
            case PLAY_AUDIO:
                play();
                break;
            // Each speed action picks a fixed rate and goes through setSpeed, which opens a
            // rate-change span. The rate is not written to PLAYBACK_SPEED_KEY here.
            case SET_PLAYBACK_SPEED_POINT_8:
                setSpeed(0.8f);
                break;
            case SET_PLAYBACK_SPEED_1:
                setSpeed(1.0f);
                break;
            case SET_PLAYBACK_SPEED_1_POINT_2:
                setSpeed(1.2f);
                break;
            case SET_PLAYBACK_SPEED_1_POINT_5:
                setSpeed(1.5f);
                break;
            case SET_PLAYBACK_SPEED_1_POINT_8:
                setSpeed(1.8f);
                break;
            case SET_PLAYBACK_SPEED_2:
                setSpeed(2.0f);
                break;
            case SET_PLAYBACK_SPEED_2_POINT_5:
                setSpeed(2.5f);
                break;
            case SET_PLAYBACK_SPEED_3:
                setSpeed(3.0f);
                break;
        }
    }

    private void onPlayingStateChanged(boolean playing) {
        NYTMediaItem item = player.currentItem();
        if (item == null) {
            return;
        }
        String streamId = streamIdStateManager.getIdFlow().getValue();
        // Playing closes the span as played. A first play after load, stop or completion also
        // reports a play and starts an audio session; any later one reports a resume.
        if (playing) {
            waitingToPlaySpanTracker.endPlayed(item);
            audioManager.notifyPlaybackStarted();
            comScoreWrapper.notifyUxActive();
            if (wasPlaying) {
                videoEventReporter.onResume(item);
            } else {
                videoEventReporter.onPlay(item);
                audioSessionEventTracker.trackSessionStarted(item, streamId);
            }
            wasPlaying = true;
        } else if (player.state() == PlaybackStateCompat.STATE_BUFFERING) {
            waitingToPlaySpanTracker.startBuffering(item);
            videoEventReporter.onBuffering(item);
        } else {
            waitingToPlaySpanTracker.endPaused(item);
            comScoreWrapper.notifyUxInactive();
            if (player.isPaused()) {
                videoEventReporter.onPause(item);
                audioSessionEventTracker.trackSessionPaused(item, streamId, player.getPosition());
            }
            playbackPositionManager.reportProgress(item, player);
        }
        updateSession();
    }

    private void onItemCompleted() {
        NYTMediaItem item = player.currentItem();
        if (item == null) {
            return;
        }
        videoEventReporter.onComplete(item);
        // The bridge learns of the end through a session event.
        session.sendSessionEvent(MediaControllerBridge.EVENT_PLAYBACK_ENDED, null);
        // Recorded as stopped at 0, not at the end position.
        playbackPositionManager.reportStopped(item, 0L);
        // The audio session ends with the full duration as its position.
        audioSessionEventTracker.trackSessionEnded(item, streamIdStateManager.getIdFlow().getValue(), player.getDuration());
        // Only items with an asset URI are marked read in the history.
        if (item.getAssetUri() != null) {
            historyWatcher.registerRead(item.getAssetUri());
        }
        comScoreWrapper.notifyUxInactive();
        eventReporter.reportEvents();
        wasPlaying = false;
        updateSession();
    }

    private void onItemError(String message) {
        NYTMediaItem item = player.currentItem();
        if (item != null) {
            waitingToPlaySpanTracker.endWithError(item, message);
            videoEventReporter.onError(item, message);
        }
        Logger.logErrorMessage("MediaService: playback error " + message);
        // Set directly, without updateSession, so the error state shows until the next update
        // republishes the player's state.
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_ERROR, player.getPosition(), 0f)
                .setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, message)
                .build());
    }

    /** Publishes the player's state, position and speed, and the actions it allows now. */
    private void updateSession() {
        int state = player.state();
        // Pause is offered only while playing and play otherwise; for example, STATE_BUFFERING
        // offers play.
        long actions = PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP
                | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_REWIND
                | PlaybackStateCompat.ACTION_FAST_FORWARD | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED
                | (state == PlaybackStateCompat.STATE_PLAYING ? PlaybackStateCompat.ACTION_PAUSE : PlaybackStateCompat.ACTION_PLAY);
        // Speed is 0 unless playing, so controllers advance the position only during playback.
        // Example: playing at 1.5x from 60000 ms publishes 60000 with speed 1.5.
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(actions)
                .setState(state, player.getPosition(), state == PlaybackStateCompat.STATE_PLAYING ? player.getSpeed() : 0f)
                .setBufferedPosition(player.getBufferedPosition())
                .build());
        // Once the player knows a duration that differs from the item's, the metadata gets the
        // player's value. This happens only while the session item is still the control's current
        // item. Example: an item listing 0 ms that plays for 182000 ms gets 182000.
        if (sessionItem != null && sessionItem == nytMediaControl.currentItem() && player.getDuration() > 0
                && sessionItem.getDurationInMS() != player.getDuration()) {
            session.setMetadata(new MediaMetadataCompat.Builder(metadataOf(sessionItem))
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, player.getDuration())
                    .build());
        }
        if (notificationManager != null && sessionItem != null) {
            // The notification reads back the metadata and state just set on the session.
            notificationManager.update(session.getController().getMetadata(), session.getController().getPlaybackState(),
                    session.getSessionToken());
        }
    }

    /** The session metadata of [item]; MediaMetadataItems.asNYTMediaItem reads it back. */
    static MediaMetadataCompat metadataOf(NYTMediaItem item) {
        // The title is stored under both the title and display-title keys. The unique id goes
        // under the app's own key.
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, item.getMediaId())
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, item.getMediaUrl())
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, item.getDisplayTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, item.getDisplayTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, item.getDisplayDescription())
                .putString(MediaMetadataItemsKt.METADATA_KEY_UNIQUE_ID, item.getUniqueId())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, item.getDurationInMS());
        // Audio type and artwork are added only when present.
        if (item.getAudioType() != null) {
            builder.putString(MediaMetadataItemsKt.METADATA_KEY_AUDIO_TYPE, item.getAudioType().title());
        }
        String artwork = item.getArtworkUrl();
        if (artwork != null) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, artwork);
        }
        return builder.build();
    }

    /** The app's launcher activity, which the notification opens; null when there is none. */
    private Class<? extends Activity> launcherActivityClass() {
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch == null || launch.getComponent() == null) {
            return null;
        }
        try {
            // The launch component's class must load and be an Activity. Otherwise the error is
            // logged and null is returned, which leaves the service without a notification.
            return Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            Logger.logError(e, "MediaService: no launcher activity class");
            return null;
        }
    }

    /** A media item asked for by id is found: it plays at once. */
    static void handleMediaItem(MediaService service, NYTMediaItem item) {
        // Always plays at once, with "service" as its origin.
        service.load(item, true);
    }

    /** The browser's list request failed: it gets no items. */
    static void access$2600(Result result, Throwable error) {
        Logger.logError(error, "MediaService: loading the podcast list failed");
        // Logs the failure, then sends null as the result.
        result.sendResult(null);
    }

    static void access$2700(Throwable error) {
        Logger.logError(error, "MediaService: handling a notification action failed");
    }

    static void access$2800(Result result, List items) {
        result.sendResult(items);
    }

    /** The browser's search failed: it gets no items. */
    static void access$2900(Result result, Throwable error) {
        Logger.logError(error, "MediaService: podcast search failed");
        // Logs the failure, then sends null as the result.
        result.sendResult(null);
    }

    /** What in-process clients get when they bind with {@link #ACTION_BIND_LOCAL}. */
    public final class LocalBinder extends Binder {
        public MediaService getService() {
            // Returns the service instance itself, so in-process callers call its methods
            // directly.
            return MediaService.this;
        }
    }

    /** The media session's transport controls (notification, headset, other apps). */
    private final class SessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            play();
        }

        @Override
        public void onPause() {
            pause();
        }

        @Override
        public void onStop() {
            stop();
        }

        @Override
        public void onSeekTo(long pos) {
            seekTo(pos);
        }

        @Override
        public void onRewind() {
            // Rewind and fast-forward go through handleEvent, so they skip 15000 ms like the
            // buttons.
            handleEvent(ACTION_REWIND);
        }

        @Override
        public void onFastForward() {
            handleEvent(ACTION_FASTFORWARD);
        }

        @Override
        public void onSetPlaybackSpeed(float speed) {
            setSpeed(speed);
        }

        @Override
        public void onCustomAction(String action, Bundle extras) {
            // The extras are ignored, and the action string is handled like a button or custom
            // action name.
            handleEvent(action);
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            // The id is resolved asynchronously. A found item is handed to PlayerItemConsumer, a
            // failure is only logged, and the subscription joins disposables.
            disposables.add(podcastSearchResolver.resolve(mediaId).subscribe(
                    new PlayerItemConsumer(MediaService.this),
                    error -> Logger.logError(error, "MediaService: no podcast episode " + mediaId)));
        }
    }
}
