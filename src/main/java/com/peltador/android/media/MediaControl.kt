package com.peltador.android.media

import com.peltador.android.media.common.NYTMediaItem

/**
 * The app-wide handle on the media player that views, presenters and the fullscreen video screen
 * are given (one instance, from the media player): it tells which item is loaded now.
 */
interface MediaControl {
    /** The item the player has loaded, or null when none is. */
    fun currentItem(): NYTMediaItem?
}
