/*
 * Adapts the RxJava 1 Action0 callback so that each call forwards to onCountdownFinished on the
 * card given at construction.
 */
package com.peltador.android.media.vrvideo.ui.views.ads;

import rx.functions.Action0;

public final class CountdownFinishAction implements Action0 {
    public final VideoPagerCard card;

    public CountdownFinishAction(VideoPagerCard card) {
        this.card = card;
    }

    @Override
    public final void call() {
        card.onCountdownFinished();
    }
}
