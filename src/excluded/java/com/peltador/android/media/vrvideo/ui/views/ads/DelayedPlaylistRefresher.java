/*
 * A Runnable that, each time it runs, asks the card supplied at construction to refresh its
 * playlist card.
 */
package com.peltador.android.media.vrvideo.ui.views.ads;

public final class DelayedPlaylistRefresher implements Runnable {
    public final VideoPagerAdCard card;

    public DelayedPlaylistRefresher(VideoPagerAdCard card) {
        this.card = card;
    }

    @Override
    public final void run() {
        card.refreshPlaylistCard();
    }
}
