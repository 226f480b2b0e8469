/*
 * Represents display text either as nothing to show or as a character sequence paired with the
 * visible style it was built from, so callers can test for Empty instead of checking for blank
 * text.
 */
package com.peltador.android.home.domain.styled.text

import com.peltador.android.home.ui.styles.Visibility

sealed class StyledText {
    object Empty : StyledText()
    data class Visible(
        val text: CharSequence?,
        val style: Visibility.Visible
    ) : StyledText() {
        // text is compared by its string content, so spans and precomputed wrappers don't matter
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Visible
            if (text.toString() != other.text.toString()) return false
            return style == other.style
        }

        /**
         * Hashes the same string form that equals compares, so equal values with different span or
         * precomputed wrappers also hash alike.
         */
        override fun hashCode(): Int = text.toString().hashCode() * 31 + style.hashCode()
    }
}
