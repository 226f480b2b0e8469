/*
 * Pairs a RumKey with an untyped attribute map and an active flag.
 */
package unnamed

data class RumViewInfo(
    val key: RumKey,
    val attributes: Map<*, *>,
    val isActive: Boolean
)
