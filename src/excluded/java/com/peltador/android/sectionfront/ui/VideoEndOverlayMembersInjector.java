package com.peltador.android.sectionfront.ui;

import com.peltador.android.media.ShareLauncher;
import dagger.MembersInjector;


public final class VideoEndOverlayMembersInjector implements MembersInjector<VideoEndOverlay> {

  /**
   * Writes the package-private field directly, so that field must stay non-private.
   */
  public static void injectSharingManager(VideoEndOverlay videoEndOverlay, ShareLauncher sharingManager) {
    videoEndOverlay.sharingManager = sharingManager;
  }
}
