/*
 * Stateless singleton RxJava consumer that casts each received value to Throwable and forwards it
 * to the static FullScreenEndslatePresenter.onVideoEventError.
 */
package com.peltador.android.media.vrvideo.ui.presenter;

import io.reactivex.functions.Consumer;

public final class VideoEventErrorConsumer implements Consumer {

    public static final VideoEventErrorConsumer INSTANCE = new VideoEventErrorConsumer(  );

    private VideoEventErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        FullScreenEndslatePresenter.onVideoEventError((Throwable)obj );
    }
}
