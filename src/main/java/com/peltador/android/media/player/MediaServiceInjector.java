/*
 * Stores each dependency of a MediaService straight into one of its fields, with one static method
 * per field, so that a Dagger MembersInjector can fill a service after it is built. No method
 * reads or checks its argument or touches any other field, so the setters can run in any order, a
 * second call replaces the earlier value, and a null argument leaves the field null. Writing the
 * fields directly needs them to be visible from this package. Several setters take a type whose
 * name differs from the field it fills.
 */
package com.peltador.android.media.player;

import com.peltador.android.media.analytics.AudioPlaybackEventTracker;
import com.peltador.android.media.audio.AudioManager;

import unnamed.MediaAnalytics;
import unnamed.SessionIdHolder;
import com.peltador.android.media.MediaControl;
import com.peltador.android.utils.NetworkStatus;
import unnamed.PodcastSearchResolver;
import unnamed.MediaCompositeTracker;
import unnamed.AudioSessionEventTracker;
import unnamed.PagedSource;
import unnamed.MediaControllerBridge;
import unnamed.EventReporter;
import unnamed.HistoryManager;
import com.peltador.android.utils.AppPreferences;
import unnamed.VideoSourceLoader;
import unnamed.MediaActivityLauncher;
import unnamed.ComScoreWrapper;
import unnamed.MediaPlaybackSpans;
import dagger.MembersInjector;

/**
 * Static helpers that assign the injected dependencies of {@link MediaService}.
 */
public abstract class MediaServiceInjector implements MembersInjector {
    /**
     * The AudioManager here is the one imported from this app's media audio package, not
     * android.media.AudioManager.
     */
    public static void setAudioManager(MediaService mediaService, AudioManager audioManager) {
        mediaService.audioManager = audioManager;
    }

    public static void setAudioPlaybackEventTracker(MediaService mediaService, AudioPlaybackEventTracker audioPlaybackEventTracker) {
        mediaService.audioPlaybackEventTracker = audioPlaybackEventTracker;
    }

    public static void setAudioSessionEventTracker(MediaService mediaService, AudioSessionEventTracker audioSessionEventTracker) {
        mediaService.audioSessionEventTracker = audioSessionEventTracker;
    }

    public static void setComScoreWrapper(MediaService mediaService, ComScoreWrapper comScoreWrapper) {
        mediaService.comScoreWrapper = comScoreWrapper;
    }

    public static void setEventReporter(MediaService mediaService, EventReporter eventReporter) {
        mediaService.eventReporter = eventReporter;
    }

    /**
     * A HistoryManager fills the historyWatcher field; the setter is named after the field, not
     * the type.
     */
    public static void setHistoryWatcher(MediaService mediaService, HistoryManager historyWatcher) {
        mediaService.historyWatcher = historyWatcher;
    }

    public static void setInternalPreferences(MediaService mediaService, AppPreferences internalPreferences) {
        mediaService.internalPreferences = internalPreferences;
    }

    public static void setMediaActivityLauncher(MediaService mediaService, MediaActivityLauncher mediaActivityLauncher) {
        mediaService.mediaActivityLauncher = mediaActivityLauncher;
    }

    /**
     * The MediaControllerBridge is stored in the mediaEvents field, so look up the bridge by that
     * field name.
     */
    public static void setMediaEvents(MediaService mediaService, MediaControllerBridge mediaControllerBridge) {
        mediaService.mediaEvents = mediaControllerBridge;
    }

    /**
     * A NetworkStatus fills the networkStatus field, so search by field name rather than type
     * when tracing it.
     */
    public static void setNetworkStatus(MediaService mediaService, NetworkStatus networkMonitor) {
        mediaService.networkStatus = networkMonitor;
    }

    public static void setNytMediaControl(MediaService mediaService, MediaControl nytMediaControl) {
        mediaService.nytMediaControl = nytMediaControl;
    }

    /**
     * A MediaCompositeTracker fills playbackPositionManager.
     */
    public static void setPlaybackPositionManager(MediaService mediaService, MediaCompositeTracker mediaCompositeTracker) {
        mediaService.playbackPositionManager = mediaCompositeTracker;
    }

    /**
     * MediaPlayer2 has no import, so it resolves to a type in this same package.
     */
    public static void setPlayer(MediaService mediaService, MediaPlayer2 mediaPlayer2) {
        mediaService.player = mediaPlayer2;
    }

    public static void setPodcastSearchResolver(MediaService mediaService, PodcastSearchResolver podcastSearchResolver) {
        mediaService.podcastSearchResolver = podcastSearchResolver;
    }

    public static void setPodcastSource(MediaService mediaService, PagedSource pagedSource) {
        mediaService.podcastSource = pagedSource;
    }

    /**
     * A SessionIdHolder is kept as streamIdStateManager.
     */
    public static void setStreamIdStateManager(MediaService mediaService, SessionIdHolder sessionIdHolder) {
        mediaService.streamIdStateManager = sessionIdHolder;
    }

    /**
     * The MediaAnalytics instance becomes videoEventReporter.
     */
    public static void setVideoEventReporter(MediaService mediaService, MediaAnalytics mediaAnalytics) {
        mediaService.videoEventReporter = mediaAnalytics;
    }

    /**
     * A VideoSourceLoader fills the videoViewershipAnalyticsTracker field despite the tracker
     * name.
     */
    public static void setVideoViewershipAnalyticsTracker(MediaService mediaService, VideoSourceLoader videoSourceLoader) {
        mediaService.videoViewershipAnalyticsTracker = videoSourceLoader;
    }

    /**
     * MediaPlaybackSpans is stored as waitingToPlaySpanTracker.
     */
    public static void setWaitingToPlaySpanTracker(MediaService mediaService, MediaPlaybackSpans mediaPlaybackSpans) {
        mediaService.waitingToPlaySpanTracker = mediaPlaybackSpans;
    }
}
