/*
 * Maps a divider alignment string to a bias from 0 at the start to 1 at the end; unrecognised text
 * or null falls back to START.
 */
package com.peltador.android.home.ui.styles

enum class DividerAlignment(
    val bias: Float
) {
    START(0f),
    CENTER(0.5f),
    END(1f);

    companion object {
        fun parse(s: String?): DividerAlignment =
            when (s) {
                "center" -> CENTER
                "end" -> END
                else -> START
            }
    }
}
