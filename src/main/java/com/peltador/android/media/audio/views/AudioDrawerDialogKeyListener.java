/*
 * Dialog key listener that forwards each key event to the fragment's onDialogKey and returns its
 * result, so the fragment decides whether the key is consumed.
 */
package com.peltador.android.media.audio.views;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class AudioDrawerDialogKeyListener implements DialogInterface.OnKeyListener {
    public final AudioDrawerDialogFragment fragment;

    public AudioDrawerDialogKeyListener(AudioDrawerDialogFragment audioDrawerDialogFragment) {
        this.fragment = audioDrawerDialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return this.fragment.onDialogKey(dialogInterface, i, keyEvent);
    }
}
