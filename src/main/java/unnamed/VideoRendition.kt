package unnamed

import com.peltador.android.watch.feed.data.AspectRatio
import com.peltador.android.watch.feed.data.VideoType

/** One encoding of a video: where it is, its size in pixels, its aspect ratio and its format. */
data class VideoRendition(
    val url: String,
    val width: Int,
    val height: Int,
    val aspectRatio: AspectRatio,
    val format: VideoFormat,
) {
    /** The rendition's type, from its format's key. */
    val videoType: VideoType
        get() = VideoType.fromKey(format.key)
}
