/*
 * Click listener bound to one footer and one view model at creation. Each click calls
 * onActionClicked with that fixed view model and the clicked view.
 */
package com.peltador.android.media.audio.views;

import android.view.View;

public final class AudioLayoutFooterActionClickListener implements View.OnClickListener {
    public final AudioLayoutFooter footer;
    public final AudioFooterViewModel viewModel;

    public AudioLayoutFooterActionClickListener(AudioLayoutFooter audioLayoutFooter, AudioFooterViewModel audioFooterViewModel) {
        this.footer = audioLayoutFooter;
        this.viewModel = audioFooterViewModel;
    }

    @Override
    public final void onClick(View view) {
        this.footer.onActionClicked(this.viewModel, view);
    }
}
