/*
 * Picks the video to expand automatically: the item's video URL, but only while the playback state
 * counts as streaming; otherwise null.
 */
package com.peltador.android.media.audio

import android.support.v4.media.session.PlaybackStateCompat
import com.peltador.android.media.common.NYTMediaItem
import com.peltador.android.media.util.isStreaming

private fun autoExpandVideoId(
    playbackState: PlaybackStateCompat,
    mediaItem: NYTMediaItem
): String? {
    val videoUrl = mediaItem.videoUrl
    return if (videoUrl != null && playbackState.isStreaming) {
        videoUrl
    } else {
        null
    }
}
