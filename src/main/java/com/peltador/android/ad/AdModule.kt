package com.peltador.android.ad

import com.peltador.android.media.video.MediaVideoAdManagerImpl
import com.peltador.android.media.video.VideoAdManager

/**
 * The ads bindings of the app graph: the video player's [VideoAdManager] is the media
 * [MediaVideoAdManagerImpl].
 */
object AdModule {
    fun bindVideoAdManager(mediaVideoAdManager: MediaVideoAdManagerImpl): VideoAdManager = mediaVideoAdManager
}
