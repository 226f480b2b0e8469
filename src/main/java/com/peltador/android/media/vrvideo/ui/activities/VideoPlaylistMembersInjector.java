/*
 * Fills the dependency fields of a VideoPlaylistActivity from ten providers supplied at
 * construction. injectMembers goes through the providers in a fixed order and passes each one to a
 * static setter. Six dependencies are resolved with get() during that call, while four are passed
 * on as providers: playlist data, playlist presenter, page change listener and playlist adapter.
 * The static create method and the per-field setters can also be called on their own.
 */
package com.peltador.android.media.vrvideo.ui.activities;

import com.peltador.android.analytics.event.video.VideoEventLogger;
import com.peltador.android.media.vrvideo.PlaylistData;
import com.peltador.android.media.vrvideo.VRState;
import com.peltador.android.media.vrvideo.VrVideoManager;
import com.peltador.android.media.vrvideo.VrVideoPresenter;
import com.peltador.android.media.vrvideo.ui.presenter.PlaylistPresenter;
import com.peltador.android.utils.NetworkStatus;

import unnamed.PageChangeListener;
import unnamed.VideoPlaylistAdapter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Each setter writes a package-private field of the activity directly, so those fields must not
 * become private. Fields typed Provider are read with get() at use.
 */
public final class VideoPlaylistMembersInjector implements MembersInjector<VideoPlaylistActivity> {
  private final Provider<PlaylistData> playlistDataProvider;
  private final Provider<VideoPlaylistAdapter> videoPlaylistAdapterProvider;
  private final Provider<VrVideoPresenter> vrPresenterProvider;
  private final Provider<VideoEventLogger> vrVideoEventReporterProvider;
  private final Provider<VRState> vrStateProvider;
  private final Provider<NetworkStatus> networkStatusProvider;
  private final Provider<PlaylistPresenter> playlistPresenterProvider;
  private final Provider<VrVideoManager> vrVideoManagerProvider;
  private final Provider<PageChangeListener> pageChangeListenerProvider;
  private final Provider<VideoPlaylistAdapter> playlistAdapterProvider;

  /**
   * Parameters are matched by position. The second and tenth share the type
   * Provider<VideoPlaylistAdapter>, so swapping them still compiles but exchanges the eagerly
   * resolved adapter with the deferred one.
   */
  public VideoPlaylistMembersInjector(Provider<PlaylistData> playlistDataProvider,
      Provider<VideoPlaylistAdapter> videoPlaylistAdapterProvider,
      Provider<VrVideoPresenter> vrPresenterProvider,
      Provider<VideoEventLogger> vrVideoEventReporterProvider,
      Provider<VRState> vrStateProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<PlaylistPresenter> playlistPresenterProvider,
      Provider<VrVideoManager> vrVideoManagerProvider,
      Provider<PageChangeListener> pageChangeListenerProvider,
      Provider<VideoPlaylistAdapter> playlistAdapterProvider) {
    this.playlistDataProvider = playlistDataProvider;
    this.videoPlaylistAdapterProvider = videoPlaylistAdapterProvider;
    this.vrPresenterProvider = vrPresenterProvider;
    this.vrVideoEventReporterProvider = vrVideoEventReporterProvider;
    this.vrStateProvider = vrStateProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.playlistPresenterProvider = playlistPresenterProvider;
    this.vrVideoManagerProvider = vrVideoManagerProvider;
    this.pageChangeListenerProvider = pageChangeListenerProvider;
    this.playlistAdapterProvider = playlistAdapterProvider;
  }

  /**
   * Calling this again on the same activity overwrites every field, and each eager dependency gets
   * a new get() call. Whether that yields a new or a shared instance depends on how its provider
   * is scoped.
   */
  @Override
  public void injectMembers(VideoPlaylistActivity instance) {
    // The provider itself is stored, so the activity decides when and how often PlaylistData is
    // produced.
    injectPlaylistData(instance, playlistDataProvider);
    // Resolved here with get(), unlike playlistAdapterProvider of the same type, which is handed
    // over unresolved on the last line.
    injectVideoPlaylistAdapter(instance, videoPlaylistAdapterProvider.get());
    injectVrPresenter(instance, vrPresenterProvider.get());
    injectVrVideoEventReporter(instance, vrVideoEventReporterProvider.get());
    injectVrState(instance, vrStateProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    // Deferred like playlistData, so no PlaylistPresenter exists until the activity calls get() on
    // it.
    injectPlaylistPresenter(instance, playlistPresenterProvider);
    injectVrVideoManager(instance, vrVideoManagerProvider.get());
    injectPageChangeListener(instance, pageChangeListenerProvider);
    injectPlaylistAdapter(instance, playlistAdapterProvider);
  }

  /**
   * Equivalent to the constructor but typed as the MembersInjector interface. Arguments must
   * follow the constructor's order.
   */
  public static MembersInjector<VideoPlaylistActivity> create(Provider<PlaylistData> playlistDataProvider,
      Provider<VideoPlaylistAdapter> videoPlaylistAdapterProvider,
      Provider<VrVideoPresenter> vrPresenterProvider,
      Provider<VideoEventLogger> vrVideoEventReporterProvider,
      Provider<VRState> vrStateProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<PlaylistPresenter> playlistPresenterProvider,
      Provider<VrVideoManager> vrVideoManagerProvider,
      Provider<PageChangeListener> pageChangeListenerProvider,
      Provider<VideoPlaylistAdapter> playlistAdapterProvider) {
    return new VideoPlaylistMembersInjector(playlistDataProvider, videoPlaylistAdapterProvider, vrPresenterProvider, vrVideoEventReporterProvider, vrStateProvider, networkStatusProvider, playlistPresenterProvider, vrVideoManagerProvider, pageChangeListenerProvider, playlistAdapterProvider);
  }


  /**
   * Assigns the provider without calling it, so no PlaylistData is created here.
   */
  public static void injectPlaylistData(VideoPlaylistActivity instance,
      Provider<PlaylistData> playlistData) {
    instance.playlistData = playlistData;
  }

  /**
   * Replaces any earlier value on the activity without checks.
   */
  public static void injectVideoPlaylistAdapter(VideoPlaylistActivity instance,
      VideoPlaylistAdapter videoPlaylistAdapter) {
    instance.videoPlaylistAdapter = videoPlaylistAdapter;
  }

  public static void injectVrPresenter(VideoPlaylistActivity instance,
      VrVideoPresenter vrPresenter) {
    instance.vrPresenter = vrPresenter;
  }

  public static void injectVrVideoEventReporter(VideoPlaylistActivity instance,
      VideoEventLogger vrVideoEventReporter) {
    instance.vrVideoEventReporter = vrVideoEventReporter;
  }

  public static void injectVrState(VideoPlaylistActivity instance, VRState vrState) {
    instance.vrState = vrState;
  }

  public static void injectNetworkStatus(VideoPlaylistActivity instance,
      NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectPlaylistPresenter(VideoPlaylistActivity instance,
      Provider<PlaylistPresenter> playlistPresenter) {
    instance.playlistPresenter = playlistPresenter;
  }

  public static void injectVrVideoManager(VideoPlaylistActivity instance,
      VrVideoManager vrVideoManager) {
    instance.vrVideoManager = vrVideoManager;
  }

  public static void injectPageChangeListener(VideoPlaylistActivity instance,
      Provider<PageChangeListener> pageChangeListener) {
    instance.pageChangeListener = pageChangeListener;
  }

  /**
   * Keeps this provider unresolved, giving the activity a second route to a VideoPlaylistAdapter
   * besides the videoPlaylistAdapter field.
   */
  public static void injectPlaylistAdapter(VideoPlaylistActivity instance,
      Provider<VideoPlaylistAdapter> playlistAdapter) {
    instance.playlistAdapter = playlistAdapter;
  }
}
