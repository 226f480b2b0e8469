package com.peltador.android.media.audio.views;

import com.peltador.android.analytics.event.audio.AudioEventReporter;
import com.peltador.android.media.audio.AudioManager;
import com.peltador.android.media.MediaControl;

import unnamed.MediaStateRelay;
import dagger.MembersInjector;

/**
 * Field setters for AudioDrawerDialogFragment. Nothing here orders the calls or rejects null. Each
 * field stays null until its setter runs.
 */
public final class AudioDrawerDialogFragmentMembersInjector implements MembersInjector<AudioDrawerDialogFragment> {
    public static void injectAudioManager(AudioDrawerDialogFragment instance, AudioManager audioManager) {
        instance.audioManager = audioManager;
    }

    public static void injectMediaController(AudioDrawerDialogFragment instance, MediaControl mediaController) {
        instance.mediaController = mediaController;
    }

    public static void injectEventReporter(AudioDrawerDialogFragment instance, AudioEventReporter eventReporter) {
        instance.eventReporter = eventReporter;
    }

    public static void injectMediaEvents(AudioDrawerDialogFragment instance, MediaStateRelay mediaEvents) {
        instance.mediaEvents = mediaEvents;
    }
}
