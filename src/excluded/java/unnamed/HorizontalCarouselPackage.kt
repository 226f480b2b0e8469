/*
 * Carousel lockup data with item spacing and items per column, defaulting to one column.
 */
package unnamed

data class HorizontalCarouselPackage(
    override val lockups: List<Any>,
    val packageConfig: PackageConfig = PackageConfig.default,
    val itemVerticalSpacingInDp: Float = 0f,
    val itemsPerColumn: Int = 1
) : LockupPackage()
