/*
 * Exposes layout constraints to box content: bounded pixel maxima become DpLength through the
 * density converter, unbounded ones become DpLength.Infinity. Alignment comes from
 * BoxScopeInstance.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance

class BoxWithConstraintsScopeImpl(
    private val density: DensityConverter,
    override val constraints: LayoutConstraints
) : ConstrainedBoxScope, BoxScope2 by BoxScopeInstance {
    override val maxWidth: DpLength get() = if (constraints.hasBoundedWidth) {
        with(density) { constraints.maxWidth.toDp() }
    } else {
        DpLength.Infinity
    }

    override val maxHeight: DpLength get() = if (constraints.hasBoundedHeight) {
        with(density) { constraints.maxHeight.toDp() }
    } else {
        DpLength.Infinity
    }

    /**
     * Scopes are equal when density and constraints both match, and hashCode combines the same two
     * fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxWithConstraintsScopeImpl) return false
        return density == other.density &&
            constraints == other.constraints
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=$density, constraints=$constraints)"
    }
}
