/*
 * Holds a rank with an optional title and subtitle, both null by default.
 */
package unnamed

class RankedLink(
    val rank: Int,
    val title: String? = null,
    val subtitle: String? = null
)
