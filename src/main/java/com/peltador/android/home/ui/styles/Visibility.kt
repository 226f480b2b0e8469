package com.peltador.android.home.ui.styles

/**
 * Whether a card's text field (headline, summary, kicker, bullets...) is drawn, and if it is, the
 * text style it is drawn in.
 */
sealed class Visibility {
    object Hidden : Visibility()

    /**
     * A shown field's style, with its colours already resolved for the current light or dark mode.
     * Sizes and spacings are in dp; [alignment] is "left", "center" or "right".
     */
    data class Visible(
        val font: String?,
        val size: Float,
        val color: Int,
        val viewedColor: Int,
        val alignment: String,
        val letterSpacing: Float? = null,
        val lineHeight: Float? = null,
        val paragraphSpacing: Float? = null,
        val bulletCharacter: String? = null,
        val bulletIndent: Float? = null,
    ) : Visibility() {
        /** The text colour; a story the reader has already opened takes [viewedColor]. */
        fun colorFor(viewed: Boolean): Int = if (viewed) viewedColor else color
    }
}
