package com.peltador.android.fragment.fullscreen;

import com.peltador.android.share.SharingManager;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class FullscreenAdFragmentMembersInjector implements MembersInjector<FullscreenAdFragment> {
  /**
   * Stores the provider itself; the fragment must ask it for a SharingManager.
   */
  public static void injectSharingManager(FullscreenAdFragment instance,
      Provider<SharingManager> sharingManager) {
    instance.sharingManager = sharingManager;
  }
}
