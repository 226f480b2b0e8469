/*
 * Nullable response shape: a stream of edges, each holding a node tagged by __typename with
 * nullable article and interactive assets.
 */
package unnamed

data class LegacyCollectionAssetsFragment(
    val stream: Stream?
) : Fragment2 {
    data class Stream(
        val edges: List<Edge>?
    )

    data class Edge(
        val node: Node?
    )

    data class Node(
        val __typename: String,
        val interestArticleAsset: Article2?,
        val interestInteractiveAsset: Article3?
    )
}
