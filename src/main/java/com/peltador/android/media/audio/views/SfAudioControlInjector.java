package com.peltador.android.media.audio.views;

/**
 * SfAudioControlLayoutBase casts its generated component to this type to inject itself.
 */
public interface SfAudioControlInjector {
    void injectSfAudioControl(SfAudioControl sfAudioControl);
}
