/*
 * Selects which edge of the bubble menu outline carries its arrow.
 */
package com.peltador.android.comments.ui.view.dropdowns

enum class BubbleArrowPosition {
    TOP,
    BOTTOM
}
