package com.peltador.android.media.audio.views;

import com.peltador.android.view.mvp.MvpView;

/**
 * MVP view contract for the drawer dialog: one call shows the playback controls and the other
 * shows the queue footer.
 */
public interface AudioDrawerDialogFragmentView extends MvpView {
    void showControls(AudioInfoViewModel audioInfoViewModel);

    void showQueue(AudioFooterViewModel audioFooterViewModel);
}
