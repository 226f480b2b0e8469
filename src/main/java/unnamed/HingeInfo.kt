/*
 * Value holder for a hinge: its bounds as a Compose Rect plus flat, vertical, separating and
 * occluding flags. equals, hashCode and toString are hand-written over all five properties, giving
 * value semantics like a data class without copy or componentN.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

public class HingeInfo(
    public val bounds: Rect,
    public val isFlat: Boolean,
    public val isVertical: Boolean,
    public val isSeparating: Boolean,
    public val isOccluding: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HingeInfo) return false

        if (bounds != other.bounds) return false
        if (isFlat != other.isFlat) return false
        if (isVertical != other.isVertical) return false
        if (isSeparating != other.isSeparating) return false
        if (isOccluding != other.isOccluding) return false

        return true
    }

    /**
     * Folds each property in with the usual multiplier 31, so instances that are equal under
     * equals hash equally.
     */
    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + isFlat.hashCode()
        result = 31 * result + isVertical.hashCode()
        result = 31 * result + isSeparating.hashCode()
        result = 31 * result + isOccluding.hashCode()
        return result
    }

    override fun toString(): String {
        return "HingeInfo(bounds=$bounds, isFlat=$isFlat, isVertical=$isVertical, isSeparating=$isSeparating, isOccluding=$isOccluding)"
    }
}
