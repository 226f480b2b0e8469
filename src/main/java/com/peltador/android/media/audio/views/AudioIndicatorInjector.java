package com.peltador.android.media.audio.views;

import unnamed.AudioIndicatorPresenter;

/**
 * The view component's injection method for AudioIndicator, and the static setter the generated
 * component calls; it writes the indicator's field as AudioIndicatorMembersInjector does.
 */
public interface AudioIndicatorInjector {
    void injectAudioIndicator(AudioIndicator audioIndicator);

    static void injectPresenter(AudioIndicator audioIndicator, AudioIndicatorPresenter presenter) {
        AudioIndicatorMembersInjector.injectPresenter(audioIndicator, presenter);
    }
}
