package unnamed

import com.apollographql.apollo.api.Fragment
import type.ImageCropName

/**
 * The onImage fragment of the watch tab: an image's id and credit, and its crops with their
 * renditions.
 */
public data class ImageRef(
    public val __typename: String,
    public val id: String,
    public val credit: String?,
    public val crops: List<Crop>,
) : Fragment.Data {
    public data class Crop(
        public val __typename: String,
        public val name: ImageCropName,
        public val renditions: List<Rendition?>,
    )

    public data class Rendition(
        public val __typename: String,
        public val name: String?,
        public val url: String?,
        public val width: Int,
        public val height: Int,
    )
}
