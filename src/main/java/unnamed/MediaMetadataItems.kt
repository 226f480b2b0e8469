package unnamed

import android.support.v4.media.MediaMetadataCompat
import com.peltador.android.media.common.NYTMediaItem

/**
 * The session's current item as a media item. Throws IllegalStateException when the metadata has
 * no media id.
 */
fun MediaMetadataCompat.asNYTMediaItem(): NYTMediaItem = NYTMediaItem(
    mediaId = checkNotNull(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) { "metadata without a media id" },
    mediaUrl = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).orEmpty(),
    displayTitle = getString(MediaMetadataCompat.METADATA_KEY_TITLE).orEmpty(),
    displayDescription = getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION),
    durationInMS = getLong(MediaMetadataCompat.METADATA_KEY_DURATION),
)
