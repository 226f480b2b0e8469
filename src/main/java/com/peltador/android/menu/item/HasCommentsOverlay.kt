package com.peltador.android.menu.item

/**
 * A screen that covers its content with the comments overlay while the comments panel is open:
 * whether the overlay should show, and showing or hiding it.
 */
interface HasCommentsOverlay {
    fun shouldShowOverlay(): Boolean

    fun setCommentsOverlayShown(shown: Boolean)
}
