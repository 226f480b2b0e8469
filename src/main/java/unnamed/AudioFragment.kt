package unnamed

import com.apollographql.apollo.api.Fragment
import type.AudioAssetContentType

/**
 * The OnAudio fragment (`fragment OnAudio on Audio { __typename audioContentType fileUrl length
 * sourceId summary uri }`), with the names its adapter, AudioAssetJsonAdapter, reads and writes.
 * Only the content type may be null.
 */
data class AudioFragment(
    val typename: String,
    val contentType: AudioAssetContentType?,
    val fileUrl: String,
    val length: Int,
    val sourceId: String,
    val summary: String,
    val uri: String,
) : Fragment.Data
