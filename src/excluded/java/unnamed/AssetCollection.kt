/*
 * Holds an id and an optional list of nullable edges, each wrapping an optional node with a type
 * name and asset data.
 */
package unnamed

data class AssetCollection(
        val id: String,
        val assets: Assets?,
) : Asset2 {
    data class Assets(
            val edges: List<Edge?>?
    )
    data class Edge(
            val node: Node?
    )

    data class Node(
            val __typename: String,
            val assetNode: AssetNode?,
        val promotionalPropertiesSmall: PromotionalPropertiesSmall,
    )
}
