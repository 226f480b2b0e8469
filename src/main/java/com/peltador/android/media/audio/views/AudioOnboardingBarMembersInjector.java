/*
 * Dagger members injector for AudioOnboardingBar with a single dependency. injectMembers takes one
 * presenter from the provider and assigns it through the static setter.
 */
package com.peltador.android.media.audio.views;

import unnamed.AudioOnboardingPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AudioOnboardingBarMembersInjector implements MembersInjector<AudioOnboardingBar> {
  private final Provider<AudioOnboardingPresenter> presenterProvider;

  public AudioOnboardingBarMembersInjector(Provider<AudioOnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AudioOnboardingBar instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AudioOnboardingBar> create(Provider<AudioOnboardingPresenter> presenterProvider) {
    return new AudioOnboardingBarMembersInjector(presenterProvider);
  }

    /**
     * Direct field write, so presenter must be visible within the package.
     */
    public static void injectPresenter(AudioOnboardingBar instance, AudioOnboardingPresenter presenter) {
        instance.presenter = presenter;
    }
}
