package com.peltador.android.sectionfront.ui;

import com.peltador.android.media.ShareLauncher;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class VideoEndOverlayMembersInjector implements MembersInjector<VideoEndOverlay> {
  private final Provider<ShareLauncher> sharingManagerProvider;

  public VideoEndOverlayMembersInjector(Provider<ShareLauncher> sharingManagerProvider) {
    this.sharingManagerProvider = sharingManagerProvider;
  }

  @Override
  public void injectMembers(VideoEndOverlay instance) {
    injectSharingManager(instance, sharingManagerProvider.get());
  }

  public static MembersInjector<VideoEndOverlay> create(Provider<ShareLauncher> sharingManagerProvider) {
    return new VideoEndOverlayMembersInjector(sharingManagerProvider);
  }


  /**
   * Writes the package-private field directly, so that field must stay non-private.
   */
  public static void injectSharingManager(VideoEndOverlay videoEndOverlay, ShareLauncher sharingManager) {
    videoEndOverlay.sharingManager = sharingManager;
  }
}
