/*
 * Show listener that captures the fragment and its BottomSheetBehavior at creation. When the
 * dialog is shown, it passes both the behavior and the shown dialog to the fragment's
 * onDialogShown.
 */
package com.peltador.android.media.audio.views;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class AudioDrawerShowListener implements DialogInterface.OnShowListener {
    public final AudioDrawerDialogFragment fragment;
    public final BottomSheetBehavior behavior;

    public AudioDrawerShowListener(AudioDrawerDialogFragment audioDrawerDialogFragment, BottomSheetBehavior bottomSheetBehavior) {
        this.fragment = audioDrawerDialogFragment;
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.fragment.onDialogShown(this.behavior, dialogInterface);
    }
}
