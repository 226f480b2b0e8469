package unnamed

/**
 * The PictureProps fragment (on ComponentPicture): caption, credit and alt text, and the rendition
 * for a pixel density of 2.
 */
data class PictureProps(
    val id: String,
    val caption: String?,
    val credit: String?,
    val altText: String?,
    val src: Src?,
    val __typename: String,
) : Fragment2 {

    data class Src(
        val __typename: String,
        val mediaBlobProps: MediaBlobProps,
    )
}
