package com.peltador.android.tpl.button

/**
 * Describes the overall dimensions of an [EmphasisButton].
 *
 * [Standard] and [Compact] buttons differ in minimum height, horizontal padding and text style.
 */
sealed class ButtonSize {
    /**
     * Each size picks its padding, text style, minimum height, icon size and loading indicator
     * size in EmphasisButton.
     */
    data object Standard : ButtonSize()
    data object Compact : ButtonSize()
}
