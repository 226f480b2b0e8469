/*
 * A Dagger members injector for VideoControlView. injectMembers takes one value from each provider
 * and passes them to the two static setters, presenter first, which write the view's lateinit
 * fields directly.
 */
package com.peltador.android.video.views;

import com.peltador.android.media.MediaServiceConnection;

import dagger.MembersInjector;
import javax.inject.Provider;

import unnamed.VideoControlPresenter;

/**
 * Sets the control view's presenter and media service connection, which stay unset until this
 * runs.
 */
public final class VideoControlViewInjector implements MembersInjector<VideoControlView> {
  /**
   * Providers are held rather than values, so nothing is obtained until injectMembers runs.
   */
  private final Provider<VideoControlPresenter> presenterProvider;
  private final Provider<MediaServiceConnection> mediaServiceConnectionProvider;

  public VideoControlViewInjector(Provider<VideoControlPresenter> presenterProvider,
      Provider<MediaServiceConnection> mediaServiceConnectionProvider) {
    this.presenterProvider = presenterProvider;
    this.mediaServiceConnectionProvider = mediaServiceConnectionProvider;
  }

  public static MembersInjector<VideoControlView> create(Provider<VideoControlPresenter> presenterProvider,
      Provider<MediaServiceConnection> mediaServiceConnectionProvider) {
    return new VideoControlViewInjector(presenterProvider, mediaServiceConnectionProvider);
  }

  @Override
  public void injectMembers(VideoControlView instance) {
    // Each call asks both providers anew, so what a view gets depends on the providers' scopes.
    injectPresenter(instance, presenterProvider.get());
    injectMediaServiceConnection(instance, mediaServiceConnectionProvider.get());
  }

  /**
   * These setters can also be called without an injector, given the values directly.
   */
  public static void injectPresenter(VideoControlView instance, VideoControlPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMediaServiceConnection(VideoControlView instance, MediaServiceConnection mediaServiceConnection) {
    instance.mediaServiceConnection = mediaServiceConnection;
  }
}
