package com.peltador.android.media.audio.views;

import com.peltador.android.media.MediaControl;

import unnamed.AudioControlPresenter;
import dagger.MembersInjector;

/**
 * Field setters for AudioControlView. Each one assigns its dependency straight into the field,
 * with no null check.
 */
public final class AudioControlViewMembersInjector implements MembersInjector<AudioControlView> {
    public static void injectPresenter(AudioControlView instance, AudioControlPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMediaController(AudioControlView instance, MediaControl mediaController) {
        instance.mediaController = mediaController;
    }
}
