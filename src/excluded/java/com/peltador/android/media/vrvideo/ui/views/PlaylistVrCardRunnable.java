/*
 * Runnable that, when run, refreshes the title of the PlaylistVrCard it was built with.
 */
package com.peltador.android.media.vrvideo.ui.views;

public final class PlaylistVrCardRunnable implements Runnable {
    public final PlaylistVrCard card;

    public PlaylistVrCardRunnable(PlaylistVrCard playlistVrCard) {
        this.card = playlistVrCard;
    }

    @Override
    public final void run() {
        this.card.refreshTitle();
    }
}
