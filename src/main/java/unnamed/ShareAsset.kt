package unnamed

import com.peltador.android.share.ShareContentType

/**
 * A shared piece of content as the share sheet needs it: its web address and content uri, the
 * promotional headline and image (empty when it has none), and its kind.
 */
data class ShareAsset(
    val url: String,
    val uri: String,
    val headline: String,
    val imageUrl: String,
    val type: ShareContentType,
)
