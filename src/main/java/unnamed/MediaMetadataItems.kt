package unnamed

import android.support.v4.media.MediaMetadataCompat
import com.peltador.android.media.common.AudioType
import com.peltador.android.media.common.MediaIdGenerator
import com.peltador.android.media.common.NYTMediaItem

/** The metadata key of the item's audio type title (AudioType.title); absent for video. */
const val METADATA_KEY_AUDIO_TYPE = "com.peltador.android.media.AUDIO_TYPE"

/** The metadata key of the item's uniqueId (an episode's URI), which the listen screens match. */
const val METADATA_KEY_UNIQUE_ID = "com.peltador.android.media.UNIQUE_ID"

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
    audioType = AudioType.fromTitle(getString(METADATA_KEY_AUDIO_TYPE)),
    iconUrl = getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI),
    uniqueId = getString(METADATA_KEY_UNIQUE_ID) ?: MediaIdGenerator.getCounter().incrementAndGet().toString(),
)
