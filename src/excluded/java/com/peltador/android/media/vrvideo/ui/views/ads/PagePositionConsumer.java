/*
 * An RxJava 2 Consumer that passes each emitted Integer page position straight to
 * onPagePositionChanged on the card given at construction.
 */
package com.peltador.android.media.vrvideo.ui.views.ads;

import io.reactivex.functions.Consumer;

public final class PagePositionConsumer implements Consumer<Integer> {
    public final VideoPagerCard card;

    public PagePositionConsumer(VideoPagerCard card) {
        this.card = card;
    }

    @Override
    public final void accept(Integer integer) {
        card.onPagePositionChanged(integer);
    }
}
