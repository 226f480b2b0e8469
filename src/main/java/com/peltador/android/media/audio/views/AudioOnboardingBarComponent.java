/*
 * Injection entry point through which a generated component injects an AudioOnboardingBar.
 */
package com.peltador.android.media.audio.views;

public interface AudioOnboardingBarComponent {
    void injectOnboardingBar(AudioOnboardingBar audioOnboardingBar);
}
