/*
 * Holds a Compose modifier element that makes or refreshes an OnVisibilityChangedNode from a
 * minimum duration, a minimum visible fraction and a callback. Compose compares elements with
 * equals to decide whether to call update on the existing node, so equals and hashCode cover the
 * same three stored fields.
 */
package unnamed

import androidx.compose.ui.layout.OnVisibilityChangedNode
import androidx.compose.ui.node.ModifierNodeElement

/**
 * viewportBounds is not a property, so create, update, equals and hashCode never read it.
 */
internal class VisibilityChangedElement(
        private val minDurationMs: Long,
        private val minFractionVisible: Float,
        viewportBounds: ViewportBounds,
        private val callback: (Float) -> Unit,
    ) : ModifierNodeElement<OnVisibilityChangedNode>() {
        override fun create(): OnVisibilityChangedNode =
            OnVisibilityChangedNode(
                minDurationMs,
                minFractionVisible,
                null,
                callback,
            )

        override fun update(node: OnVisibilityChangedNode) {
            node.U2(minDurationMs)
            node.V2(minFractionVisible)
            node.S2(callback)
            node.W2(null)
            node.N2()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VisibilityChangedElement) return false

            if (minDurationMs != other.minDurationMs) return false
            if (minFractionVisible != other.minFractionVisible) return false
            // The callback is compared by identity, so two distinct but equivalent lambdas count
            // as different and cause an update.
            if (callback !== other.callback) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are folded with the usual 31 multiplier, in the same order that equals checks
            // them.
            var result = minDurationMs.hashCode()
            result = 31 * result + minFractionVisible.hashCode()
            // Viewport bounds are not kept and hash as null
            result = 31 * result
            result = 31 * result + callback.hashCode()
            return result
        }
    }
