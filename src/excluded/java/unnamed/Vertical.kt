package unnamed

import androidx.compose.ui.unit.IntRect

import androidx.compose.ui.Alignment
data class Vertical(val alignment: Alignment.Vertical, val margin: Int) : PositionProvider.Vertical {
    override fun offsetFor(rect: IntRect, sizeBits: Long, offset: Int): Int {
        // The lower 32 bits hold the available height
        val height = (sizeBits and 0xFFFFFFFFL).toInt()

        // Items too large to fit within the margins use the fallback alignment
        if (offset >= height - margin * 2) {
            return Alignment.fallbackVertical.align(offset, height)
        }

        // The guard above ensures margin <= height - margin - offset, so this range is never empty
        // and coerceIn cannot throw.
        return alignment.align(offset, height).coerceIn(margin, height - margin - offset)
    }
}
