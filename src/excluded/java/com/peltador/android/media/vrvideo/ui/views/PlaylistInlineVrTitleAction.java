/*
 * Wraps a PlaylistInlineVrTitle as an rx Action0; calling it dismisses that title.
 */
package com.peltador.android.media.vrvideo.ui.views;

import rx.functions.Action0;

public final class PlaylistInlineVrTitleAction implements Action0 {
    public final PlaylistInlineVrTitle title;

    public PlaylistInlineVrTitleAction(PlaylistInlineVrTitle playlistInlineVrTitle) {
        this.title = playlistInlineVrTitle;
    }

    @Override
    public final void call() {
        this.title.dismissTitle();
    }
}
