/*
 * Stacks a black, centre-cropped image, a centred play button, a centred spinner (hidden at first)
 * and a time label at the bottom start into one frame. A caller binds an item to set the image and
 * time, then switches the play button and spinner as playback moves on. Finally it hides or shows
 * the whole cover. The cover loader is assigned while the base class's constructor runs, before
 * these views are built, so it is ready for any later bind.
 */
package com.peltador.android.video.sectionfront.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.ProgressBar
import com.peltador.android.api.cms.ImageDimension
import unnamed.CoverLoader
import unnamed.VideoCoverItem

/**
 * What an inline video shows until it plays: its image (through the injected cover loader), a play
 * button, a loading spinner while the video starts, and its duration or a live badge.
 */
class VideoCover @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_VideoCover(context, attrs, defStyle) {

    lateinit var coverLoader: CoverLoader

    private val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        setBackgroundColor(Color.BLACK)
    }
    private val playButton = ImageView(context).apply { setImageResource(android.R.drawable.ic_media_play) }
    private val loading = ProgressBar(context).apply { visibility = GONE }
    private val timeText = VideoCoverTimeTextView(context)

    /**
     * The order of addView sets the drawing order, from the image at the bottom to the time label
     * on top.
     */
    init {
        val wrap = LayoutParams.WRAP_CONTENT
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(playButton, LayoutParams(wrap, wrap, Gravity.CENTER))
        addView(loading, LayoutParams(wrap, wrap, Gravity.CENTER))
        addView(timeText, LayoutParams(wrap, wrap, Gravity.BOTTOM or Gravity.START))
    }

    fun bind(item: VideoCoverItem) {
        timeText.updateTime(item)
        // An image whose url is null counts as no image. The view is cleared, so a picture from an
        // earlier bind does not stay.
        item.image?.takeIf { it.url != null }?.let(::loadImage) ?: clearImage()
    }

    fun loadImage(imageDimension: ImageDimension) {
        // Unlike bind, a null url here leaves the current picture in place.
        imageDimension.url?.let { coverLoader.load(it, imageView) }
    }

    fun clearImage() {
        coverLoader.clear(imageView)
    }

    fun setPlayButtonVisible(visible: Boolean) {
        playButton.visibility = if (visible) VISIBLE else GONE
    }

    fun setLoadingVisible(visible: Boolean) {
        loading.visibility = if (visible) VISIBLE else GONE
    }

    /** Back to a video not yet played: the play button, no spinner. */
    fun reset() {
        setLoadingVisible(false)
        setPlayButtonVisible(true)
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        // INVISIBLE keeps the cover's space in the layout. isCoverShowing counts both INVISIBLE
        // and GONE as hidden.
        visibility = INVISIBLE
    }

    fun isCoverShowing(): Boolean = visibility == VISIBLE
}
