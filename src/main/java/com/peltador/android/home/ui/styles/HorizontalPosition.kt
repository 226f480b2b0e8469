/*
 * Parses a horizontal position from exact lowercase text and returns null rather than a default
 * for anything unrecognised, so callers must handle the missing case.
 */
package com.peltador.android.home.ui.styles

enum class HorizontalPosition {
    UNDEFINED,
    LEFT,
    RIGHT;

    companion object {
        fun parse(s: String?): HorizontalPosition? =
            when (s) {
                "undefined" -> UNDEFINED
                "left" -> LEFT
                "right" -> RIGHT
                else -> null
            }
    }
}
