package unnamed

/**
 * Contains size classification information for a layout's width and height.
 */
class WindowSizeClass(widthSizeClass: WidthSizeClass, heightSizeClass: HeightSizeClass) {

    /**
     * Width size classification of the `WindowSizeClass`.
     */
    val widthSizeClass: WidthSizeClass = widthSizeClass

    /**
     * Height size classification of the `WindowSizeClass`.
     */
    val heightSizeClass: HeightSizeClass = heightSizeClass

    /**
     * Two instances are equal when both size classes match, so classes computed from the same size
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is WindowSizeClass) {
            return (widthSizeClass == other.widthSizeClass) &&
                (heightSizeClass == other.heightSizeClass)
        }
        return false
    }

    /**
     * Width is weighted by 31 before height is added, so swapping the two classes usually changes
     * the hash; this stays consistent with equals.
     */
    override fun hashCode(): Int {
        return (widthSizeClass.hashCode() * 31 +
            heightSizeClass.hashCode())
    }

    override fun toString(): String {
        return ("WindowSizeClass($widthSizeClass, $heightSizeClass)")
    }

    companion object {
        /**
         * Calculates the [WindowSizeClass] for the given [size], picking the width and height
         * size classes from the supported sets.
         */
        fun create(
            size: TextUnitSpace,
            widthDpBreakpoints: Set<WidthSizeClass> = WidthSizeClass.DefaultSizeClasses,
            heightDpbreakpoints: Set<HeightSizeClass> = HeightSizeClass.DefaultSizeClasses
        ): WindowSizeClass {
            // Width and height are classified separately, each against its own breakpoint set.
            return WindowSizeClass(
                WidthSizeClass.fromWidth(
                    size.width,
                    widthDpBreakpoints
                ),
                HeightSizeClass.fromHeight(
                    size.height,
                    heightDpbreakpoints
                )
            )
        }
    }
}
