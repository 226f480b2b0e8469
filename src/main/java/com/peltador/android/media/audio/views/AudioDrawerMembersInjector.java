/*
 * Dagger members injector for AudioDrawer with a single dependency. injectMembers takes one
 * presenter from the provider and assigns it through the static setter.
 */
package com.peltador.android.media.audio.views;

import unnamed.AudioDrawerPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AudioDrawerMembersInjector implements MembersInjector<AudioDrawer> {
  private final Provider<AudioDrawerPresenter> presenterProvider;

  public AudioDrawerMembersInjector(Provider<AudioDrawerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AudioDrawer instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AudioDrawer> create(Provider<AudioDrawerPresenter> presenterProvider) {
    return new AudioDrawerMembersInjector(presenterProvider);
  }

    /**
     * Direct field write, so presenter must be visible within the package.
     */
    public static void injectPresenter(AudioDrawer instance, AudioDrawerPresenter presenter) {
        instance.presenter = presenter;
    }
}
