package com.peltador.android.media.audio.views;

import com.peltador.android.media.MediaControl;
import com.peltador.android.media.audio.AudioManager;

import unnamed.AudioPrefs;
import unnamed.MediaControllerBridge;

/**
 * The Hilt base casts its generated component to this type to inject the fragment.
 * The static setters are the ones the generated component calls; they write the fragment's fields.
 */
public interface AudioDrawerDialogFragmentInjector {
    void injectDialogFragment(AudioDrawerDialogFragment audioDrawerDialogFragment);

    static void injectAudioManager(AudioDrawerDialogFragment fragment, AudioManager audioManager) {
        fragment.audioManager = audioManager;
    }

    static void injectMediaControl(AudioDrawerDialogFragment fragment, MediaControl mediaControl) {
        fragment.mediaControl = mediaControl;
    }

    static void injectAudioPrefs(AudioDrawerDialogFragment fragment, AudioPrefs audioPrefs) {
        fragment.audioPrefs = audioPrefs;
    }

    static void injectMediaControllerBridge(AudioDrawerDialogFragment fragment, MediaControllerBridge mediaControllerBridge) {
        fragment.mediaControllerBridge = mediaControllerBridge;
    }
}
