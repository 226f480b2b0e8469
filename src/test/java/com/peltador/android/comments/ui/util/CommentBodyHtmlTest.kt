/*
 * Checks normalizeCommentParagraphBreaks and paragraphGapRanges. The first turns a run of br tags,
 * whatever their case or slash, into one gap marker and trims breaks at the start and end of the
 * text. The second gives the index range of each marker.
 */
package com.peltador.android.comments.ui.util

import org.junit.Assert.assertEquals
import org.junit.Test

class CommentBodyHtmlTest {
    @Test
    fun runsOfBreaksBecomeOneGapAndTheEdgesAreTrimmed() {
        val gap = COMMENT_PARAGRAPH_GAP_MARKER
        assertEquals("one<br/>two${gap}three", normalizeCommentParagraphBreaks("<br>one<br/>two<br><BR />three<br/><br/>"))
        // A single trailing break stays; a single leading one goes.
        assertEquals("one<br>", normalizeCommentParagraphBreaks("<br/>one<br>"))
    }

    @Test
    fun gapRangesPointAtEachMarker() {
        val text = normalizeCommentParagraphBreaks("a<br><br>b<br><br>c")
        // The ranges 1..1 and 3..3 mean each marker is one character long, sitting between a and b
        // and between b and c.
        assertEquals(listOf(1..1, 3..3), paragraphGapRanges(text))
    }
}
