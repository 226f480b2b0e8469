package com.peltador.android.media.audio.views;

import unnamed.AudioIndicatorPresenter;
import unnamed.r91;

/**
 * Sets the indicator's presenter field, which is null until this is called.
 */
public final class AudioIndicatorMembersInjector implements r91<AudioIndicator> {
    public static void injectPresenter(AudioIndicator instance, AudioIndicatorPresenter presenter) {
        instance.presenter = presenter;
    }
}
