package com.peltador.android.media.audio.views;

import unnamed.AudioDrawerPresenter;

/**
 * The generated component injects the audio drawer through this type; the static setter is the one
 * it calls, and writes the drawer's field as AudioDrawerMembersInjector does.
 */
public interface AudioDrawerInjector {
    void injectAudioDrawer(AudioDrawer audioDrawer);

    static void injectAudioDrawerPresenter(AudioDrawer audioDrawer, AudioDrawerPresenter presenter) {
        AudioDrawerMembersInjector.injectPresenter(audioDrawer, presenter);
    }
}
