/*
 * RxJava 1 Action0 that calls handleBack on the VrVideoPresenter it was given at construction,
 * each time it is invoked.
 */
package com.peltador.android.media.vrvideo.ui.presenter;

import com.peltador.android.media.vrvideo.VrVideoPresenter;

import rx.functions.Action0;

public final class MinimizeAction implements Action0 {

    public final VrVideoPresenter vrPresenter;

    public MinimizeAction(VrVideoPresenter vrPresenter) {
        this.vrPresenter = vrPresenter;
    }

    @Override
    public final void call() {
        vrPresenter.handleBack();
    }

}
