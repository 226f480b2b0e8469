package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * AlignmentOffset implements [PopupPositionProvider] and positions a popup with the corner/edge of the
 * popup content specified by [alignment] pinned to the corner/edge of the anchor element
 * based on [alignment]. Then the popup is shifted by [offset].
 */
internal class AlignmentOffset(private val alignment: Alignment, private val offset: IntOffset) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Point on the anchor picked by the alignment. The negated point on the popup then makes
        // the matching popup point land on it. Example, LTR BottomEnd: anchor 100x40 at (10,10),
        // popup 60x20 gives (10,10)+(100,40)-(60,20) = (50,30).
        val alignedOffsetWithAnchor = alignment.align(IntSize.Zero, anchorBounds.size, layoutDirection)
        val alignedOffsetWithPopupContent = -alignment.align(IntSize.Zero, popupContentSize, layoutDirection)
        // Align from the top start/end corner.
        val alignedOffset =
            IntOffset(offset.x * (if (layoutDirection == LayoutDirection.Ltr) 1 else -1), offset.y)
        return anchorBounds.topLeft + alignedOffsetWithAnchor + alignedOffsetWithPopupContent + alignedOffset
    }
}
