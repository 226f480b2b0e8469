/*
 * Picks character and line limits for truncating a comment body: CLAMP limits by lines only, CHAR
 * by characters only.
 */
package com.peltador.android.comments.conversations.ui

import com.peltador.android.comments.mvi.model.TruncationTypeUi
import com.peltador.android.comments.mvi.model.TruncationTypeUi.CHAR
import com.peltador.android.comments.mvi.model.TruncationTypeUi.CLAMP

fun getMaxCharsForTruncationType(
    textLength: Int,
    truncationTypeUi: TruncationTypeUi,
    charsLimit: Int,
    charFuzz: Int,
): Int = when (truncationTypeUi) {
    CLAMP -> Int.MAX_VALUE
    CHAR -> {
        // Fuzz lets slightly over-limit text show whole; for example, limit 300 and fuzz 20 give
        // 315 for length 315, but 300 for length 330.
        val remaining = textLength - charsLimit

        if (remaining <= charFuzz) {
            textLength
        } else {
            charsLimit
        }
    }
}

fun getMaxLinesForTruncationType(
    truncationTypeUi: TruncationTypeUi,
    linesLimit: Int,
): Int = when (truncationTypeUi) {
    CLAMP -> linesLimit
    CHAR -> Int.MAX_VALUE
}
