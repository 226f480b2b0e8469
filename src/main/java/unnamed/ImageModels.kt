package unnamed

import com.apollographql.apollo.api.Fragment
import java.time.Instant

/**
 * The fragment SavedPromoImageFragment on Image: the promotional image of a saved item, with its
 * caption, modification times and the crops asked for, each a list of renditions.
 */
data class ImageModels(
    val __typename: String,
    val uri: String,
    val url: String,
    val type: String,
    val caption: Caption?,
    val lastModified: Instant?,
    val lastMajorModification: Instant?,
    val crops: List<Crop>,
) : Fragment.Data {
    data class Caption(
        val __typename: String,
        val text: String,
    )

    data class Crop(
        val __typename: String,
        val renditions: List<Image2>,
    )

    /** One rendition of a crop: its size, address and rendition name. */
    data class Image2(
        val typename: String,
        val width: Int,
        val url: String,
        val name: String,
        val height: Int,
    )
}
