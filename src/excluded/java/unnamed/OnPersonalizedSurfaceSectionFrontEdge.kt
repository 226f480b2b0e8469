/*
 * Models a section front edge as a Fragment: nullable tracking key/value pairs plus a nullable
 * node with a typename and one nullable field per asset kind.
 */
package unnamed

data class OnPersonalizedSurfaceSectionFrontEdge(
  val trackingParams: List<TrackingParam>?,
  val node: Node?
) : Fragment {
  data class Node(
    val __typename: String,
    val articleAsset: ArticleAsset?,
    val videoAsset: VideoAsset?,
    val interactiveAsset: InteractiveAsset?,
    val imageAsset: ImageAsset?,
    val slideshowAsset: SlideshowAsset?,
    val promoAsset: AssetRef?,
    val feedPublicationAsset: FeedPublicationAsset?
  )

  data class TrackingParam(
    val __typename: String,
    val key: String,
    val value: String
  )
}
