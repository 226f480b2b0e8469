package com.peltador.android.media.audio.views;

import unnamed.AudioOnboardingBarPresenter;
import unnamed.r91;

/**
 * Sets the onboarding bar's presenter, which is null until this runs.
 */
public final class AudioOnboardingBarMembersInjector implements r91<AudioOnboardingBar> {
    public static void injectPresenter(AudioOnboardingBar instance, AudioOnboardingBarPresenter presenter) {
        instance.presenter = presenter;
    }
}
