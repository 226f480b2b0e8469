package unnamed

import java.time.Instant

/**
 * The fragment ImageAsset on Image: an image with its credit, caption and the crops of the
 * requested renditions.
 */
data class ImageAsset2(
    val __typename: String,
    val uri: String,
    val credit: String?,
    val caption: Caption?,
    val type: String,
    val crops: List<Crop>,
    val sourceId: String,
    val url: String,
    val lastModified: Instant?,
    val lastMajorModification: Instant?,
) : Fragment2 {
    data class Caption(
        val __typename: String,
        val text: String,
    )

    data class Crop(
        val __typename: String,
        val renditions: List<Rendition>,
    )

    data class Rendition(
        val __typename: String,
        val width: Int,
        val url: String,
        val name: String,
        val height: Int,
    )
}
