package com.peltador.android.media.vrvideo.ui.views;

import unnamed.CallableAction;

/**
 * Action that dismisses the held title when called.
 */
public final class PlaylistInlineVrTitleAction implements CallableAction {
    public final PlaylistInlineVrTitle title;

    public PlaylistInlineVrTitleAction(PlaylistInlineVrTitle playlistInlineVrTitle) {
        this.title = playlistInlineVrTitle;
    }

    @Override
    public final void call() {
        this.title.dismissTitle();
    }
}
