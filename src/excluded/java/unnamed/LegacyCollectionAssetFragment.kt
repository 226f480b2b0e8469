/*
 * Nested nullable data classes mirror a stream of edges, each holding a node with a type name and
 * two nullable article asset fields.
 */
package unnamed

data class LegacyCollectionAssetFragment(
        val stream: LegacyCollectionAssetFragment.Stream?
) : Fragment2 {
    data class Stream(
            val edges: List<LegacyCollectionAssetFragment.Edge>?
    )

    data class Edge(
            val node: LegacyCollectionAssetFragment.Node?
    )

    data class Node(
            val __typename: String,
            val interestArticleAsset: Article2?,
            val interestInteractiveAsset: Article3?
    )
}
