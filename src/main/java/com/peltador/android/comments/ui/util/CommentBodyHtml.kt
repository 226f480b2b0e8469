package com.peltador.android.comments.ui.util

// Invisible marker that replaces interior runs of line breaks to mark paragraph gaps.
internal const val COMMENT_PARAGRAPH_GAP_MARKER = '\u200B'

/**
 * Strips any leading line breaks, even a single one. Trailing breaks below go only when there are
 * two or more.
 */
private val LEADING_LINE_BREAK_RUN_PATTERN = Regex("^(?:\\s*<br\\s*/?>\\s*)+", RegexOption.IGNORE_CASE)
private val TRAILING_LINE_BREAK_RUN_PATTERN = Regex("(?:\\s*<br\\s*/?>\\s*){2,}$", RegexOption.IGNORE_CASE)
/**
 * Runs after trailing removal, so a final run is dropped rather than becoming a gap marker at the
 * end.
 */
private val INTERIOR_LINE_BREAK_RUN_PATTERN = Regex("(?:\\s*<br\\s*/?>\\s*){2,}", RegexOption.IGNORE_CASE)

/**
 * Single line breaks (one `<br/>`) are left as they are. Only runs of two or more line breaks
 * become a paragraph gap. Leading runs and trailing runs of two or more are stripped; interior
 * runs are replaced by the gap marker.
 */
fun normalizeCommentParagraphBreaks(html: String): String = html
    .replace(LEADING_LINE_BREAK_RUN_PATTERN, "")
    .replace(TRAILING_LINE_BREAK_RUN_PATTERN, "")
    .replace(INTERIOR_LINE_BREAK_RUN_PATTERN, "${COMMENT_PARAGRAPH_GAP_MARKER}")

fun paragraphGapRanges(text: CharSequence): List<IntRange> = text.indices
    .filter { text[it] == COMMENT_PARAGRAPH_GAP_MARKER }
    .map { index -> index until index + 1 }
