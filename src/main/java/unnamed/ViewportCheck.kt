package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/** Whether the element is attached and more than [isVisibleFraction] of its area shows. */
fun LayoutCoordinates.isVisibleAndLarge(isVisibleFraction: Float): Boolean =
    isAttached && isLargerThanFraction(isVisibleFraction)

/**
 * Whether the element's part inside the root (its bounds in root, clipped) is larger than
 * [isVisibleFraction] of its whole size. Empty bounds always count as not large; the comparison
 * is strict.
 */
fun LayoutCoordinates.isLargerThanFraction(isVisibleFraction: Float): Boolean {
    val boundsInRoot = boundsInRoot()
    if (boundsInRoot.isEmpty) {
        return false
    }
    val elementArea = boundsInRoot.width * boundsInRoot.height
    val fullArea = size.width.toFloat() * size.height.toFloat()
    return elementArea > fullArea * isVisibleFraction
}
