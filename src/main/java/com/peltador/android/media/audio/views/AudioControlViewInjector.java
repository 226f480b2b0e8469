package com.peltador.android.media.audio.views;

import com.peltador.android.media.MediaControl;

import unnamed.AudioControllerHelper;

/**
 * Component interface that supplies the dependencies of an AudioControlView instance.
 * The static setters are the ones the generated component calls; they write the view's fields.
 */
public interface AudioControlViewInjector {
    AudioControlView injectAudioControlView(AudioControlView audioControlView);

    static void injectAudioControllerHelper(AudioControlView audioControlView, AudioControllerHelper audioControllerHelper) {
        audioControlView.audioControllerHelper = audioControllerHelper;
    }

    static void injectMediaControl(AudioControlView audioControlView, MediaControl mediaControl) {
        audioControlView.mediaControl = mediaControl;
    }
}
