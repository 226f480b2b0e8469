/*
 * Groups five text items, one for each size step from extra-extra-small to large, into an
 * immutable value with field-by-field equality and hashing.
 */
package unnamed

class ScaleResponsiveTextStyle {
    val extraExtraSmall: TextItem

    val extraSmall: TextItem

    val small: TextItem

    val medium: TextItem

    val large: TextItem

    /**
     * All five items are required and non-null; no ordering between the sizes is checked.
     */
    constructor(extraExtraSmall: TextItem, extraSmall: TextItem, small: TextItem, medium: TextItem, large: TextItem) {
        this.extraExtraSmall = extraExtraSmall
        this.extraSmall = extraSmall
        this.small = small
        this.medium = medium
        this.large = large
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScaleResponsiveTextStyle) return false
        if (extraExtraSmall != other.extraExtraSmall) return false
        if (extraSmall != other.extraSmall) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declared order, from extraExtraSmall to large, multiplying by 31 at
        // each step, so swapping two items generally changes the hash.
        var result = extraExtraSmall.hashCode()
        result = result * 31 + extraSmall.hashCode()
        result = result * 31 + small.hashCode()
        result = result * 31 + medium.hashCode()
        result = result * 31 + large.hashCode()
        return result
    }

    override fun toString(): String {
        // Shortens each field name to its size code to keep the output brief.
        return "ScaleResponsiveTextStyle(xxs=$extraExtraSmall, xs=$extraSmall, s=$small, m=$medium, l=$large)"
    }

}
