package com.peltador.android.media.video.views

import android.view.ViewGroup
import com.peltador.android.view.mvp.MvpView

/**
 * The inline video view as VideoPresenter drives it: it takes the aspect ratio of the playing
 * video and holds the container that ads are drawn over.
 */
interface InlineVideoSurface : MvpView {
    /** Width over height of the video, with the pixel aspect ratio applied. */
    fun setAspectRatio(aspectRatio: Float)

    /** The container for the ad overlay, or null while the view has none. */
    fun getAdOverlay(): ViewGroup?
}
