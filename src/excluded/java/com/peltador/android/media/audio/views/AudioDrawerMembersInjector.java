package com.peltador.android.media.audio.views;

import unnamed.AudioDrawerPresenter;
import dagger.MembersInjector;

/**
 * Sets the drawer's presenter field, which stays null until this runs.
 */
public final class AudioDrawerMembersInjector implements MembersInjector<AudioDrawer> {
    public static void injectPresenter(AudioDrawer instance, AudioDrawerPresenter presenter) {
        instance.presenter = presenter;
    }
}
