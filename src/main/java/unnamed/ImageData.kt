package unnamed


/**
 * The OnImage fragment (`fragment OnImage on Image { __typename credit altText caption { text }
 * crops(renditionNames: $renditionNames) { renditions { url name } } }`), as the queries that
 * spread it declare it. credit, altText and the caption may be missing on an image.
 */
data class ImageData(
    val __typename: String,
    val credit: String?,
    val altText: String?,
    val caption: Caption?,
    val crops: List<Crop>,
) : Fragment2 {
    data class Caption(
        val text: String?,
    )

    data class Crop(
        val renditions: List<Rendition>,
    )

    data class Rendition(
        val url: String,
        val name: String,
    )
}
