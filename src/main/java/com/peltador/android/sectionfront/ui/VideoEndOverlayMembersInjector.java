/*
 * Sets VideoEndOverlay's sharing manager field from a Provider. injectMembers gets a value on each
 * call and passes it to the static setter; create builds the same injector as the constructor.
 */
package com.peltador.android.sectionfront.ui;

import unnamed.SharingManager;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class VideoEndOverlayMembersInjector implements MembersInjector<VideoEndOverlay> {
  private final Provider<SharingManager> sharingManagerProvider;

  public VideoEndOverlayMembersInjector(Provider<SharingManager> sharingManagerProvider) {
    this.sharingManagerProvider = sharingManagerProvider;
  }

  @Override
  public void injectMembers(VideoEndOverlay instance) {
    injectSharingManager(instance, sharingManagerProvider.get());
  }

  public static MembersInjector<VideoEndOverlay> create(Provider<SharingManager> sharingManagerProvider) {
    return new VideoEndOverlayMembersInjector(sharingManagerProvider);
  }


  /**
   * VideoEndOverlayInjector.injectShareActions writes this same field, so whichever of the two
   * runs last decides the stored sharing manager.
   */
  public static void injectSharingManager(VideoEndOverlay videoEndOverlay, SharingManager sharingManager) {
    videoEndOverlay.sharingManager = sharingManager;
  }
}
