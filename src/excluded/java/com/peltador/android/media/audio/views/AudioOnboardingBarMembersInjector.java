package com.peltador.android.media.audio.views;

import unnamed.AudioOnboardingBarPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the onboarding bar's presenter, which is null until this runs.
 */
public final class AudioOnboardingBarMembersInjector implements MembersInjector<AudioOnboardingBar> {
  private final Provider<AudioOnboardingBarPresenter> presenterProvider;

  public AudioOnboardingBarMembersInjector(Provider<AudioOnboardingBarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AudioOnboardingBar instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AudioOnboardingBar> create(Provider<AudioOnboardingBarPresenter> presenterProvider) {
    return new AudioOnboardingBarMembersInjector(presenterProvider);
  }

    public static void injectPresenter(AudioOnboardingBar instance, AudioOnboardingBarPresenter presenter) {
        instance.presenter = presenter;
    }
}
