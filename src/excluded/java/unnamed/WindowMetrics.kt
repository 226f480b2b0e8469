package unnamed

import android.graphics.Rect

/**
 * Bounds and density of a window.
 */
class WindowMetrics(private val _bounds: WindowBounds, val density: Float) {
    /**
     * Creates an instance from a [Rect] and a density.
     *
     * @param bounds The [Rect] of the window bounds
     * @param density The window density
     */
    constructor(bounds: Rect, density: Float) : this(WindowBounds(bounds), density)

    /**
     * Converted from the stored bounds on every read.
     */
    val bounds: Rect
        get() = _bounds.toRect()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals a plain
        // WindowMetrics.
        if (javaClass != other?.javaClass) return false

        other as WindowMetrics

        if (_bounds != other._bounds) return false
        return density == other.density
    }

    override fun hashCode(): Int {
        var result = _bounds.hashCode()
        // Combines the same two fields that equals compares.
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$_bounds, density=$density)"
    }
}
