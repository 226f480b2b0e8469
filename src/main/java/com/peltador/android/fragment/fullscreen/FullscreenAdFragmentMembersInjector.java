/*
 * Injects the single dependency of a FullscreenAdFragment, a sharing manager, for Dagger.
 * injectMembers passes the stored provider to the static injector, which wraps it before assigning
 * it.
 */
package com.peltador.android.fragment.fullscreen;

import unnamed.SharingManager;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class FullscreenAdFragmentMembersInjector implements MembersInjector<FullscreenAdFragment> {
  private final Provider<SharingManager> sharingManagerProvider;

  public FullscreenAdFragmentMembersInjector(Provider<SharingManager> sharingManagerProvider) {
    this.sharingManagerProvider = sharingManagerProvider;
  }

  @Override
  public void injectMembers(FullscreenAdFragment instance) {
    injectSharingManager(instance, sharingManagerProvider);
  }

  public static MembersInjector<FullscreenAdFragment> create(Provider<SharingManager> sharingManagerProvider) {
    return new FullscreenAdFragmentMembersInjector(sharingManagerProvider);
  }

  /**
   * Stores a lazy over the provider; the fragment asks it for a SharingManager when it shares.
   */
  public static void injectSharingManager(FullscreenAdFragment instance,
      Provider<SharingManager> sharingManager) {
    // DoubleCheck.lazy calls the provider only on the first get and returns that same
    // SharingManager afterwards, so nothing is built during injection.
    instance.sharingManager = dagger.internal.DoubleCheck.lazy(sharingManager);
  }
}
