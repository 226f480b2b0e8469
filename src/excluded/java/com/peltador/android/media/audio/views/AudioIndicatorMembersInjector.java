package com.peltador.android.media.audio.views;

import unnamed.AudioIndicatorPresenter;
import dagger.MembersInjector;

/**
 * Sets the indicator's presenter field, which is null until this is called.
 */
public final class AudioIndicatorMembersInjector implements MembersInjector<AudioIndicator> {
    public static void injectPresenter(AudioIndicator instance, AudioIndicatorPresenter presenter) {
        instance.presenter = presenter;
    }
}
