/*
 * Pairs the old and new tab lists with an updated flag.
 */
package unnamed

data class UpdatedTabs(
    val oldTabs: List<Any?>,
    val newTabs: List<Any?>,
    val updated: Boolean,
)
