/*
 * Dagger members injector for AudioIndicator with a single dependency. injectMembers takes one
 * presenter from the provider and assigns it through the static setter.
 */
package com.peltador.android.media.audio.views;

import unnamed.AudioIndicatorPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AudioIndicatorMembersInjector implements MembersInjector<AudioIndicator> {
  private final Provider<AudioIndicatorPresenter> presenterProvider;

  public AudioIndicatorMembersInjector(Provider<AudioIndicatorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AudioIndicator instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AudioIndicator> create(Provider<AudioIndicatorPresenter> presenterProvider) {
    return new AudioIndicatorMembersInjector(presenterProvider);
  }

    /**
     * Direct field write, so presenter must be visible within the package.
     */
    public static void injectPresenter(AudioIndicator instance, AudioIndicatorPresenter presenter) {
        instance.presenter = presenter;
    }
}
