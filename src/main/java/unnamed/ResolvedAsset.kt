/*
 * Immutable value holding an asset's uri, optional headline and typename.
 */
package unnamed

data class ResolvedAsset(
    val uri: String,
    val headline: String?,
    val typename: String
)
