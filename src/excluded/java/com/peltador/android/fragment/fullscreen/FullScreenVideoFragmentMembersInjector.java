/*
 * Populates eleven dependency fields of a FullScreenVideoFragment for Dagger, covering network
 * status, media control, a media state relay, video reporting, audio, fullscreen tools, video
 * fetching, activity media management, event tracking and the media service connection. The
 * injector is built once, by the constructor or by create, and holds one provider per field. Each
 * injectMembers call resolves every provider with get, in declaration order, and hands the value
 * to a static inject method that assigns the field. Every field receives a resolved object, so all
 * eleven dependencies are looked up during injection, not on first use.
 */
package com.peltador.android.fragment.fullscreen;

import com.peltador.android.analytics.event.video.CompositeVideoReporter;
import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.media.MediaControl;
import com.peltador.android.media.MediaServiceConnection;
import com.peltador.android.media.audio.AudioManager;
import com.peltador.android.media.util.VideoUtil;
import com.peltador.android.media.video.FullscreenToolsController;
import com.peltador.android.media.video.presenter.FullscreenVideoFetcher;
import com.peltador.android.utils.NetworkStatus;

import unnamed.ActivityMediaManager;
import unnamed.MediaStateRelay;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FullScreenVideoFragmentMembersInjector implements MembersInjector<FullScreenVideoFragment> {
  /**
   * One provider per fragment field. The providers are stored, not called, until injectMembers
   * runs, and each run calls them again.
   */
  private final Provider<NetworkStatus> networkStatusProvider;
  private final Provider<MediaControl> mediaControlProvider;
  /**
   * Its value goes into the fragment field mediaEvents, so the fragment has no field named after
   * MediaStateRelay.
   */
  private final Provider<MediaStateRelay> mediaEventsProvider;
  private final Provider<CompositeVideoReporter> videoEventReporterProvider;
  private final Provider<AudioManager> audioManagerProvider;
  private final Provider<FullscreenToolsController> toolsControllerProvider;
  private final Provider<FullscreenVideoFetcher> videoFetcherProvider;
  private final Provider<ActivityMediaManager> activityMediaManagerProvider;
  private final Provider<EventTrackerClient> eventTrackerClientProvider;
  private final Provider<VideoUtil> videoUtilProvider;
  private final Provider<MediaServiceConnection> mediaServiceConnectionProvider;

  /**
   * No argument is checked for null; a null provider surfaces only as a failure when injectMembers
   * calls get on it.
   */
  public FullScreenVideoFragmentMembersInjector(Provider<NetworkStatus> networkStatusProvider,
      Provider<MediaControl> mediaControlProvider,
      Provider<MediaStateRelay> mediaEventsProvider,
      Provider<CompositeVideoReporter> videoEventReporterProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<FullscreenToolsController> toolsControllerProvider,
      Provider<FullscreenVideoFetcher> videoFetcherProvider,
      Provider<ActivityMediaManager> activityMediaManagerProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<VideoUtil> videoUtilProvider,
      Provider<MediaServiceConnection> mediaServiceConnectionProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.mediaControlProvider = mediaControlProvider;
    this.mediaEventsProvider = mediaEventsProvider;
    this.videoEventReporterProvider = videoEventReporterProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.toolsControllerProvider = toolsControllerProvider;
    this.videoFetcherProvider = videoFetcherProvider;
    this.activityMediaManagerProvider = activityMediaManagerProvider;
    this.eventTrackerClientProvider = eventTrackerClientProvider;
    this.videoUtilProvider = videoUtilProvider;
    this.mediaServiceConnectionProvider = mediaServiceConnectionProvider;
  }

  /**
   * Resolves the providers one after another. If one throws, the fields before it are already set
   * and those after it keep their previous values.
   */
  @Override
  public void injectMembers(FullScreenVideoFragment instance) {
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectMediaControl(instance, mediaControlProvider.get());
    injectMediaEvents(instance, mediaEventsProvider.get());
    injectVideoEventReporter(instance, videoEventReporterProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
    injectToolsController(instance, toolsControllerProvider.get());
    injectVideoFetcher(instance, videoFetcherProvider.get());
    injectActivityMediaManager(instance, activityMediaManagerProvider.get());
    injectEventTrackerClient(instance, eventTrackerClientProvider.get());
    injectVideoUtil(instance, videoUtilProvider.get());
    // The media service connection is assigned last, so fragment code that runs after injection
    // sees all eleven fields set.
    injectMediaServiceConnection(instance, mediaServiceConnectionProvider.get());
  }

  /**
   * Static factory returning a new injector with the same providers, typed as MembersInjector so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<FullScreenVideoFragment> create(Provider<NetworkStatus> networkStatusProvider,
      Provider<MediaControl> mediaControlProvider,
      Provider<MediaStateRelay> mediaEventsProvider,
      Provider<CompositeVideoReporter> videoEventReporterProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<FullscreenToolsController> toolsControllerProvider,
      Provider<FullscreenVideoFetcher> videoFetcherProvider,
      Provider<ActivityMediaManager> activityMediaManagerProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<VideoUtil> videoUtilProvider,
      Provider<MediaServiceConnection> mediaServiceConnectionProvider) {
    return new FullScreenVideoFragmentMembersInjector(networkStatusProvider, mediaControlProvider, mediaEventsProvider, videoEventReporterProvider, audioManagerProvider, toolsControllerProvider, videoFetcherProvider, activityMediaManagerProvider, eventTrackerClientProvider, videoUtilProvider, mediaServiceConnectionProvider);
  }

  /**
   * Each static inject method assigns one field with no check, so it can also replace a single
   * dependency on an existing fragment.
   */
  public static void injectNetworkStatus(FullScreenVideoFragment instance,
      NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectMediaControl(FullScreenVideoFragment instance,
      MediaControl mediaControl) {
    instance.mediaControl = mediaControl;
  }

  /**
   * Stores the MediaStateRelay under the field name mediaEvents.
   */
  public static void injectMediaEvents(FullScreenVideoFragment instance,
      MediaStateRelay mediaEvents) {
    instance.mediaEvents = mediaEvents;
  }

  public static void injectVideoEventReporter(FullScreenVideoFragment instance,
      CompositeVideoReporter videoEventReporter) {
    instance.videoEventReporter = videoEventReporter;
  }

  public static void injectAudioManager(FullScreenVideoFragment instance,
      AudioManager audioManager) {
    instance.audioManager = audioManager;
  }

  /**
   * A method of the same name exists in FullScreenImageFragmentMembersInjector. The two are
   * separate, each typed to its own fragment.
   */
  public static void injectToolsController(FullScreenVideoFragment instance,
      FullscreenToolsController toolsController) {
    instance.toolsController = toolsController;
  }

  public static void injectVideoFetcher(FullScreenVideoFragment instance,
      FullscreenVideoFetcher videoFetcher) {
    instance.videoFetcher = videoFetcher;
  }

  public static void injectActivityMediaManager(FullScreenVideoFragment instance,
      ActivityMediaManager activityMediaManager) {
    instance.activityMediaManager = activityMediaManager;
  }

  public static void injectEventTrackerClient(FullScreenVideoFragment instance,
      EventTrackerClient eventTrackerClient) {
    instance.eventTrackerClient = eventTrackerClient;
  }

  public static void injectVideoUtil(FullScreenVideoFragment instance, VideoUtil videoUtil) {
    instance.videoUtil = videoUtil;
  }

  /**
   * Writes the connection object itself; injection only assigns it and does not bind or unbind
   * anything.
   */
  public static void injectMediaServiceConnection(FullScreenVideoFragment instance,
      MediaServiceConnection mediaServiceConnection) {
    instance.mediaServiceConnection = mediaServiceConnection;
  }
}
