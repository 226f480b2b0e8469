/*
 * Immutable value holding a column count, font size, compact flag and grid spacing.
 */
package unnamed

data class UserPanelsButtonLayout(
    val columnCount: Int,
    val fontSize: n9n,
    val compact: Boolean,
    val gridSpacing: tz6
)
