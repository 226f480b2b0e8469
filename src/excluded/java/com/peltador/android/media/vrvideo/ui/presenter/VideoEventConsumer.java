/*
 * RxJava consumer bound to one presenter at construction. Each value is cast to
 * VrEvents.VideoEvent and handed, with that presenter, to the static
 * FullScreenEndslatePresenter.onVideoEvent.
 */
package com.peltador.android.media.vrvideo.ui.presenter;

import com.peltador.android.media.vrvideo.VrEvents;

import io.reactivex.functions.Consumer;

public final class VideoEventConsumer implements Consumer {

    public final FullScreenEndslatePresenter presenter;

    public VideoEventConsumer(FullScreenEndslatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        FullScreenEndslatePresenter.onVideoEvent( presenter,
         (VrEvents.VideoEvent) obj  );
    }

}
