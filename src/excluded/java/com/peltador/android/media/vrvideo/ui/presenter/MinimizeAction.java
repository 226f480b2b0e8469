package com.peltador.android.media.vrvideo.ui.presenter;

import com.peltador.android.media.vrvideo.VrVideoPresenter;

import unnamed.CallableAction;

/**
 * Minimizing runs the VR presenter's back handling.
 */
public final class MinimizeAction implements CallableAction {

    public final VrVideoPresenter vrPresenter;

    public MinimizeAction(VrVideoPresenter vrPresenter) {
        this.vrPresenter = vrPresenter;
    }

    @Override
    public final void call() {
        vrPresenter.handleBack();
    }

}
