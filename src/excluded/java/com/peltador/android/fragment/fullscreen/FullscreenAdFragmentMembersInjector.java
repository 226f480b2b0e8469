package com.peltador.android.fragment.fullscreen;

import com.peltador.android.share.SharingManager;

import unnamed.MembersInjector;
import unnamed.Provider;

public final class FullscreenAdFragmentMembersInjector implements MembersInjector<FullscreenAdFragment> {
  /**
   * Stores the provider itself; the fragment must ask it for a SharingManager.
   */
  public static void injectSharingManager(FullscreenAdFragment instance,
      Provider<SharingManager> sharingManager) {
    instance.sharingManager = sharingManager;
  }
}
