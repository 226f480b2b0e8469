package com.peltador.android.media.audio.views;

/**
 * The Hilt base casts its generated component to this type to inject the fragment.
 */
public interface AudioDrawerDialogFragmentInjector {
    void injectDialogFragment(AudioDrawerDialogFragment audioDrawerDialogFragment);
}
