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

  public static void injectPlaylistData(VideoPlaylistActivity instance,
      Provider<PlaylistData> playlistData) {
    instance.playlistData = playlistData;
  }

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

  public static void injectPlaylistAdapter(VideoPlaylistActivity instance,
      Provider<VideoPlaylistAdapter> playlistAdapter) {
    instance.playlistAdapter = playlistAdapter;
  }
}
