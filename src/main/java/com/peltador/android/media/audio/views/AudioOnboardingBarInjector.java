package com.peltador.android.media.audio.views;

import unnamed.AudioOnboardingPresenter;

/**
 * The view component's injection method for AudioOnboardingBar, and the static setter the
 * generated component calls; it writes the bar's field as AudioOnboardingBarMembersInjector does.
 */
public interface AudioOnboardingBarInjector {
    void injectAudioOnboardingBar(AudioOnboardingBar audioOnboardingBar);

    static void injectPresenter(AudioOnboardingBar audioOnboardingBar, AudioOnboardingPresenter presenter) {
        AudioOnboardingBarMembersInjector.injectPresenter(audioOnboardingBar, presenter);
    }
}
