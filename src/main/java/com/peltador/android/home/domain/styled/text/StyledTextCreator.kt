/*
 * Joins several optional text pieces into one styled text. Each piece is styled through the
 * factory with its own visibility, and empty or hidden pieces are dropped. The surviving pieces
 * are styled without precomputation, concatenated with their spans, and then precomputed once as a
 * whole.
 */
package com.peltador.android.home.domain.styled.text

import unnamed.ProgramViewContext
import com.peltador.android.home.ui.styles.Visibility

fun StyledTextFactory.create(
    viewContext: ProgramViewContext,
    viewed: Boolean,
    vararg texts: Pair<String?, () -> Visibility>,
    separator: String = ""
): StyledText {
    val visibleTexts = mutableListOf<StyledText.Visible>()
    // Becomes true only after the first visible piece, so the separator goes between shown pieces
    // and never before the first one; pieces "A", hidden "B" and "C" with separator " · " give "A
    // · C".
    var shouldPrepend = false
    fun prependSeparator(s: String) = if (s.isNotEmpty() && shouldPrepend) {
        "$separator$s"
    } else {
        s
    }
    texts.forEach { (string, visibility) ->
        val text = string?.let { prependSeparator(it) }
        val visibleText = (text.takeIf { !it.isNullOrEmpty() }
            ?.run {
                // The visibility lambda is only invoked for non-empty text, so hidden-state work
                // is skipped for missing pieces.
                visibility().let { vis ->
                    if (vis is Visibility.Visible) {
                        this@create.create(this, vis, viewContext, precompute = false, viewed = viewed)
                    } else {
                        StyledText.Empty
                    }
                }
            } ?: StyledText.Empty)
            .run { this as? StyledText.Visible }

        if (visibleText != null) {
            shouldPrepend = true
        }
        visibleText?.let {
            visibleTexts += it
        }
    }

    return if (visibleTexts.isEmpty()) {
        StyledText.Empty
    } else {
        // The combined text carries the last visible piece's style, not the first one's.
        StyledText.Visible(
            text = createPrecomputed(concatTexts(visibleTexts)),
            style = visibleTexts.last().style
        )
    }
}
