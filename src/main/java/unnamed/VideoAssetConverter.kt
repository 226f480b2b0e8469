package unnamed

import com.peltador.android.video.viewmodels.VideoAssetToVideoItemFunc

/**
 * A binding of the app's graph, built from the video asset to video item function; no code uses any of its members.
 */
class VideoAssetConverter(
    private val videoAssetToVideoItemFunc: VideoAssetToVideoItemFunc,
)
