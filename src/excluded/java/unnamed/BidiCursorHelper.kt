package unnamed

import android.text.Layout
import android.text.TextUtils
import java.text.Bidi

/**
 * Helper to lazily compute BiDi ("BiDirectional") information for LTR/RTL text.
 * Reuses a character buffer when copying line text.
 */
internal class BidiCursorHelper(private val layout: Layout) {
    // Reusable buffer for copying line characters
    private var charBuffer: CharArray? = null

    // Cache the line end positions
    private val lineEnds = mutableListOf<Int>().apply {
        // Each entry is the offset just past a '\n', or the text length for the last paragraph.
        // "ab\ncd" gives [3, 5], "ab\n" gives [3] and empty text gives [0], so there is always at
        // least one entry.
        var i = 0
        do {
            i = layout.text.indexOf('\n', i)
            i = if (i < 0) layout.text.length else i + 1
            add(i)
        } while (i < layout.text.length)
    }

    // Cache for line-specific BiDi instances
    private val bidiCache = MutableList<Bidi?>(lineEnds.size) { null }
    /**
     * Kept apart from bidiCache because null is a valid cached result, meaning no reordering is
     * needed.
     */
    private val bidiComputed = BooleanArray(lineEnds.size)

    val lineCount = lineEnds.size

    /**
     * Get line-specific BiDi instance, computing it only when needed.
     */
    fun getLineBidi(line: Int): Bidi? {
        if (bidiComputed[line]) {
            return bidiCache[line]
        }

        // A paragraph starts where the previous one ended, so index 1 of [3, 5] covers 3..5.
        val lineStart = if (line == 0) 0 else lineEnds[line - 1]
        val lineEnd = lineEnds[line]
        val chars = lineEnd - lineStart

        // Reuse character buffer if possible
        val buffer = charBuffer?.takeIf { it.size >= chars } ?: CharArray(chars)
        TextUtils.getChars(layout.text, lineStart, lineEnd, buffer, 0)

        val result = if (Bidi.requiresBidi(buffer, 0, chars)) {
            val isRtl = isRtlLine(line)
            val flags = if (isRtl) Bidi.DIRECTION_RIGHT_TO_LEFT else Bidi.DIRECTION_LEFT_TO_RIGHT
            // A single run needs no reordering, so it is cached as null like text that needs no
            // BiDi.
            Bidi(buffer, 0, null, 0, chars, flags).takeIf { it.runCount != 1 }
        } else {
            null
        }

        bidiCache[line] = result
        bidiComputed[line] = true

        // A buffer that a BiDi instance was created from is not kept for reuse
        charBuffer = if (result == null) buffer else if (buffer === charBuffer) null else charBuffer

        return result
    }

    /**
     * Get horizontal offset of cursor for given position.
     */
    fun getHorizontalOffset(offset: Int, primary: Boolean): Float {
        val line = layout.getLineForOffset(offset)
        // Keeps the offset within the line that getLineForOffset returned.
        val clamped = offset.coerceAtMost(layout.getLineEnd(line))
        return if (primary) layout.getPrimaryHorizontal(clamped) else layout.getSecondaryHorizontal(clamped)
    }

    /**
     * Calculate horizontal offset for cursor position.
     * Handles both LTR and RTL text cases.
     */
    fun getCursorHorizontal(offset: Int, primary: Boolean, useBidi: Boolean): Float {
        if (!useBidi) {
            return getHorizontalOffset(offset, primary)
        }

        val line = LineUtils.lineIndexFor(layout, offset, useBidi)
        var confinedOffset = offset
        val lineStart = layout.getLineStart(line)
        // Only offsets on a line boundary get run-based handling; all other offsets go straight to
        // the layout below.
        val doesTouchLineStartOrEnd = confinedOffset == layout.getLineStart(line) ||
                confinedOffset == layout.getLineEnd(line)

        if (doesTouchLineStartOrEnd) {
            if (confinedOffset == 0 || confinedOffset == layout.text.length) {
              return getHorizontalOffset(confinedOffset, primary)
            }

            // Passing useBidi (true here) maps an offset at a paragraph end to the paragraph it
            // ends. This index is into lineEnds, not a layout line.
            val lineIndex = findLineIndex(confinedOffset, useBidi)
            var isRtl = isRtlLine(lineIndex)

            val lineEndOffset = trimTrailingWhitespace(layout.getLineEnd(line), layout.getLineStart(line))

            // The Bidi was built from the paragraph start, so the layout-line bounds are made
            // paragraph-local. With a paragraph at 10 and a line at 15..30, this gives 5..20.
            val adjLineStart = lineStart - getLineStartOffset(lineIndex)
            val localLineAdjEnd = lineEndOffset - getLineStartOffset(lineIndex)

            val bidi = getLineBidi(lineIndex)
            val localBidi = bidi?.createLineBidi(adjLineStart, localLineAdjEnd)

            if (localBidi != null && localBidi.runCount != 1) {
                // Runs are shifted to absolute text offsets
                val runs = Array(localBidi.runCount) { i ->
                    BidiRun(
                        localBidi.getRunStart(i) + lineStart,
                        localBidi.getRunLimit(i) + lineStart,
                        localBidi.getRunLevel(i) % 2 == 1  // odd level = RTL
                    )
                }

                val levels = ByteArray(localBidi.runCount) { i -> localBidi.getRunLevel(i).toByte() }
                // Reorders runs into visual order, left to right, so index 0 is the leftmost run.
                // The levels array is left in logical order.
                Bidi.reorderVisually(levels, 0, runs, 0, runs.size)

                // Get run index
                if (confinedOffset == lineStart) {
                    // The first logical run always starts at lineStart, so a match exists here.
                    val runIdx = runs.indexOfFirst { it.start == confinedOffset }
                    val run = runs[runIdx]
                    val primaryEdgePoint = primary || isRtl == run.isRtl
                    if (primaryEdgePoint) isRtl = !isRtl

                    return when {
                        runIdx == 0 && isRtl -> layout.getLineLeft(line)
                        runIdx == runs.lastIndex && !isRtl -> layout.getLineRight(line)
                        isRtl -> layout.getPrimaryHorizontal(runs[runIdx - 1].start) // run to our left
                        else -> layout.getPrimaryHorizontal(runs[runIdx + 1].start)  // run to our right
                    }
                }

                // Offsets past the trimmed line end are trimmed as well
                if (confinedOffset > lineEndOffset) {
                    // Trailing whitespace has no run, so the offset is moved back to the last run
                    // end.
                    confinedOffset = trimTrailingWhitespace(confinedOffset, lineStart)
                }

                val runIdx = runs.indexOfFirst { it.end == confinedOffset }
                val run = runs[runIdx]
                val primaryEdgePoint = primary || isRtl == run.isRtl
                // Unlike the line-start branch, the direction is flipped when this is not the
                // primary edge.
                if (!primaryEdgePoint) isRtl = !isRtl

                return when {
                    runIdx == 0 && isRtl -> layout.getLineLeft(line)
                    runIdx == runs.lastIndex && !isRtl -> layout.getLineRight(line)
                    isRtl -> layout.getPrimaryHorizontal(runs[runIdx - 1].end)
                    else -> layout.getPrimaryHorizontal(runs[runIdx + 1].end)
                }
            }

            // Fallback for a line with a single run: the cursor goes to the line's left or right
            // edge.
            val isRtlCharAt = layout.isRtlCharAt(lineStart)
            val primaryEdgePoint = primary || isRtl == isRtlCharAt
            if (primaryEdgePoint) isRtl = !isRtl

            val atBoundaryFlag = confinedOffset == lineStart
            val leftFavorPoint = atBoundaryFlag && isRtl || !atBoundaryFlag && !isRtl

            return if (leftFavorPoint)  layout.getLineLeft(line) else layout.getLineRight(line)
        }

        return getHorizontalOffset(confinedOffset, primary)
    }

    /**
     * Represents a text run with BiDi properties.
     */
    internal data class BidiRun(
        val start: Int,
        val end: Int,
        val isRtl: Boolean
    )

    internal fun getLineRuns(line: Int): Array<BidiRun> {
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        /**
         * Without preferEarlierLine, a lineStart that equals a paragraph end maps to the paragraph
         * starting there.
         */
        val lineIndex = findLineIndex(lineStart)
        val adjLineStart = lineStart - getLineStartOffset(lineIndex)
        val localLineAdjEnd = lineEnd - getLineStartOffset(lineIndex)

        val bidi = if (lineIndex < lineEnds.size) getLineBidi(lineIndex) else null
        val localBidi = bidi?.createLineBidi(adjLineStart, localLineAdjEnd)

        /**
         * Runs are in logical order, and the last one ends at the untrimmed line end.
         */
        return if (localBidi != null) {
            // Runs are shifted to absolute text offsets
            Array(localBidi.runCount) { i ->
                BidiRun(
                    localBidi.getRunStart(i) + lineStart,
                    localBidi.getRunLimit(i) + lineStart,
                    localBidi.getRunLevel(i) % 2 == 1  // odd level = RTL
                )
            }
        } else {
            // Without a Bidi, the whole line is one run whose direction comes from its first
            // character.
            arrayOf(
                BidiRun(
                    lineStart,
                    lineEnd,
                    layout.isRtlCharAt(lineStart)
                )
            )
        }
    }

    // Get the effective line end offset (trimmed of whitespace).
    internal fun getVisibleLineEnd(lineNumber: Int): Int {
        return trimTrailingWhitespace(layout.getLineEnd(lineNumber), layout.getLineStart(lineNumber))
    }

    // Find the line index for a given offset.
    fun findLineIndex(offset: Int, preferEarlierLine: Boolean = false): Int {
        // With lineEnds [3, 5], offsets 0..2 give 0 and offsets 3..4 give 1. The text length gives
        // lineCount.
        var index = lineEnds.binarySearch(offset).let { if (it < 0) -(it + 1) else it + 1 }
        // An offset exactly at a paragraph end is moved back to the paragraph it ends.
        if (preferEarlierLine && index > 0 && offset == lineEnds[index - 1]) index--
        return index
    }

    // Get the first character offset of a line.
    fun getLineStartOffset(line: Int): Int {
        if (line == 0) return 0
        else return lineEnds[line - 1]
    }

    // Whitespace characters, including multi-byte characters
    fun isWhitespace(c: Char): Boolean {
        // Tabs and U+00A0 are not counted, and U+2007 is excluded from the U+2000..U+200A range.
        return c == ' ' ||
                c == '\n' ||
                c == '\u1680' ||
                c in '\u2000'..'\u200A' && c != '\u2007' ||
                c == '\u205F' ||
                c == '\u3000'
    }

    // Determine if a line is RTL based on its paragraph direction.
    fun isRtlLine(line: Int): Boolean {
        val startOffset = getLineStartOffset(line)
        // The paragraph direction is taken from the layout line holding the paragraph's first
        // character.
        val layoutLine = layout.getLineForOffset(startOffset)
        return layout.getParagraphDirection(layoutLine) == Layout.DIR_RIGHT_TO_LEFT
    }

    // Trim trailing whitespace from a position.
    fun trimTrailingWhitespace(position: Int, lineStart: Int): Int {
        var end = position
        // Never moves below lineStart, so a line made only of whitespace trims to its start.
        while (end > lineStart && isWhitespace(layout.text[end - 1])) {
            end--
        }
        return end
    }
}
