/*
 * RxJava consumer holding one presenter. It casts each value to VrItem and calls onVrItemReceived
 * on that presenter, so a non-VrItem value fails with ClassCastException.
 */
package com.peltador.android.media.vrvideo.ui.presenter;

import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;

import io.reactivex.functions.Consumer;

public final class VrItemConsumer implements Consumer {

    public final FullScreenEndslatePresenter presenter;

    public VrItemConsumer(FullScreenEndslatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        presenter.onVrItemReceived((VrItem) obj);
    }

}
