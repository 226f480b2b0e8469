/*
 * Lists the three states of a playlist card that the card view passes on to its presenter.
 */
package com.peltador.android.media.vrvideo.ui.presenter;

public enum PlaylistCardStatus {
    SELECTED,
    PLAYING_NEXT,
    INACTIVE
}
