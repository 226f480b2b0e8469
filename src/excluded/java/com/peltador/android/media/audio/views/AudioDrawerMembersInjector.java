package com.peltador.android.media.audio.views;

import unnamed.AudioDrawerPresenter;
import unnamed.r91;

/**
 * Sets the drawer's presenter field, which stays null until this runs.
 */
public final class AudioDrawerMembersInjector implements r91<AudioDrawer> {
    public static void injectPresenter(AudioDrawer instance, AudioDrawerPresenter presenter) {
        instance.presenter = presenter;
    }
}
