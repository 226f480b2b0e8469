package com.peltador.android.media.audio.views;

/**
 * Component interface that supplies the dependencies of an AudioControlView instance.
 */
public interface AudioControlViewInjector {
    void injectAudioControlView(AudioControlView audioControlView);
}
