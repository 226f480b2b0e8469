/*
 * Click listener that forwards every click on the dialog's view to the fragment's
 * onDialogViewClicked, passing along the clicked view.
 */
package com.peltador.android.media.audio.views;

import android.view.View;

public final class AudioDrawerDialogClickListener implements View.OnClickListener {
    public final AudioDrawerDialogFragment fragment;

    public AudioDrawerDialogClickListener(AudioDrawerDialogFragment audioDrawerDialogFragment) {
        this.fragment = audioDrawerDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onDialogViewClicked(view);
    }
}
