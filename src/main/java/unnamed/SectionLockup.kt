/*
 * Holds a section's title, URI and sub-brand nav bar flag as a value.
 */
package unnamed

internal data class SectionLockup(
    val title: String,
    val uri: String,
    val subBrandNavBar: Boolean,
)
