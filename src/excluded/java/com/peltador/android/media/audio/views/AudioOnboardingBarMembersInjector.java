package com.peltador.android.media.audio.views;

import unnamed.AudioOnboardingBarPresenter;
import dagger.MembersInjector;

/**
 * Sets the onboarding bar's presenter, which is null until this runs.
 */
public final class AudioOnboardingBarMembersInjector implements MembersInjector<AudioOnboardingBar> {
    public static void injectPresenter(AudioOnboardingBar instance, AudioOnboardingBarPresenter presenter) {
        instance.presenter = presenter;
    }
}
