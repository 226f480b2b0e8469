package unnamed

/** The MediaBlobProps fragment (on ComponentMediaBlob): one rendition's address and size. */
data class MediaBlobProps(
    val src: String,
    val width: Int?,
    val height: Int?,
    val aspectRatio: Double?,
    val __typename: String,
) : Fragment2
