/*
 * Stateless singleton RxJava consumer that casts each received value to Throwable and passes it to
 * the static FullScreenEndslatePresenter.onReplayError.
 */
package com.peltador.android.media.vrvideo.ui.presenter;

import io.reactivex.functions.Consumer;

public final class ReplayErrorConsumer implements Consumer {

    public static final ReplayErrorConsumer INSTANCE = new ReplayErrorConsumer(  );

    private ReplayErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        FullScreenEndslatePresenter.onReplayError((Throwable) obj);
    }
}
