/*
 * Holds the small, medium and large corner shapes, which default to lengths 4, 4 and 0, and
 * compares instances by those three values rather than by identity.
 */
package unnamed

/**
 * Class contains values used for defining the different shape scales.
 */
class Shapes(
    /**
     * Small shape
     */
    val small: CornerShape = CornerShapes(lengthOf(4.0f)),
    /**
     * Medium shape
     */
    val medium: CornerShape = CornerShapes(lengthOf(4.0f)),
    /**
     * Large shape
     */
    val large: CornerShape = CornerShapes(lengthOf(0.0f))
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shapes) return false

        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes in small, medium, large order with multiplier 31, matching the fields equals
        // compares, so equal instances hash alike.
        var result = small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        return result
    }

    override fun toString(): String {
        return "Shapes(small=$small, medium=$medium, large=$large)"
    }
}
