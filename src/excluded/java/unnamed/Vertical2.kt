/*
 * Computes a vertical position from an anchor's bounds, two alignments and a fixed offset; time is
 * ignored.
 */
package unnamed

import androidx.compose.ui.unit.IntRect

import androidx.compose.ui.Alignment
data class Vertical2(
    val menuAlignment: Alignment.Vertical,
    val anchorAlignment: Alignment.Vertical,
    val offset: Int
) : DpPositionProvider {
    override fun calculateOffset(
        anchorBounds: IntRect,
        time: Long,
        y: Int
    ): Int {
        val anchorAlignmentOffset = anchorAlignment.align(0, anchorBounds.height)
        val menuAlignmentOffset = -menuAlignment.align(0, y)
        // Example: top 100, height 40, anchor Bottom gives 40, menu Bottom with y 30 gives -30,
        // offset 8: 118.
        return anchorBounds.top + anchorAlignmentOffset + menuAlignmentOffset + offset
    }

    override fun toString(): String =
        "Vertical(menuAlignment=$menuAlignment, anchorAlignment=$anchorAlignment, offset=$offset)"
}
