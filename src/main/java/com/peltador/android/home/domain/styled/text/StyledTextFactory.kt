/*
 * Declares how strings and visibility styles become styled text: single pieces, bullet lists,
 * concatenation, precomputation, relative timestamps and two fixed slug strings.
 */
package com.peltador.android.home.domain.styled.text

import unnamed.ProgramViewContext
import com.peltador.android.home.ui.styles.Visibility
import org.threeten.bp.Instant

interface StyledTextFactory {
    /**
     * U+2060 is a zero-width character that forbids a line break on either side of it.
     */
    companion object {
        // puts a word joiner after every space
        fun String.applyWordJoiner(): String = replace(" ", " \u2060")
    }

    /**
     * With precompute false, the spanned text is returned as is, which lets callers concatenate
     * several results and precompute only once.
     */
    fun create(
        text: String,
        style: Visibility.Visible,
        viewContext: ProgramViewContext,
        precompute: Boolean = true,
        viewed: Boolean
    ): StyledText

    fun formatTimestamp(instant: Instant): String

    fun createPrecomputed(charSequence: CharSequence): CharSequence

    fun concatTexts(styledTexts: List<StyledText.Visible>): CharSequence

    fun createBullets(
        bullets: List<String>,
        style: Visibility,
        viewContext: ProgramViewContext,
        viewed: Boolean
    ): StyledText

    fun paidPostSlug(): String

    fun advertisingSlug(): String
}
