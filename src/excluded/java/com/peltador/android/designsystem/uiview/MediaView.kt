/*
 * Shows one embedded media item inside a frame: a web-backed interactive view, a still image, an
 * image that opens a full-screen video on tap, or an inline video player. Callers hand it state
 * through initMedia and release it through clearMedia. Both methods dispatch on the same
 * EmbeddedState subtype, so whatever one binds or starts, the other undoes. The image and video
 * child views are inflated lazily on first use, height is always derived from width, and play-icon
 * overlays are drawn on the view's own overlay layer after layout.
 */
package com.peltador.android.designsystem.uiview

import com.peltador.android.R
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.peltador.android.media.video.views.InlineVideoView
import com.peltador.android.utils.DeviceUtils
import com.peltador.android.utils.ShareOrigin

import kotlin.LazyThreadSafetyMode
import kotlin.sequences.d

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import unnamed.AspectRatio
import unnamed.ComponentAccessor
import unnamed.EmbeddedState
import unnamed.Identifier
import unnamed.ImageLoaderWrapper
import unnamed.ImageRequests
import unnamed.ImageUrls
import unnamed.MediaActivityLauncher
import unnamed.MediaOverlay
import unnamed.MediaViewInjector
import unnamed.Placeholders
import unnamed.ShareMetadata
import unnamed.ViewGroups

class MediaView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Last state passed to initMedia; clearMedia reads it to decide what to release.
     */
    var media: EmbeddedState? = null
        private set
    private var scope: CoroutineScope? = null
    /**
     * Assigned by initMedia; clearMedia or setInteractive reading it before that throws, as for
     * any unset lateinit.
     */
    private lateinit var webViewBinder: WebViewBinder<*>
    /**
     * Paired with the uri to form the Identifier, so bind and unbind address the same entry only
     * while this value is unchanged.
     */
    private var position = 0
    /**
     * Undoes the lifecycle registration for the current inline video, or is null when none is
     * registered.
     */
    private var observerRemover: (() -> Unit)? = null
    lateinit var imageLoaderWrapper: ImageLoaderWrapper
    lateinit var mediaActivityLauncher: MediaActivityLauncher

    init {
        // Fills the lateinit imageLoaderWrapper and mediaActivityLauncher, which must not be read
        // before this runs.
        ComponentAccessor.get(context, MediaViewInjector::class.java).inject(this)
    }

    /**
     * Inflating with this as root attaches the layout to the frame, and the ImageView is then
     * taken from the frame's children; NONE skips locking, relying on access from a single thread.
     */
    private val imageViewLazy = lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(context).inflate(R.layout.media_imageview, this)
        d.n(ViewGroups.children(this)) as ImageView
    }

    private val inlineVideoViewLazy = lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(context).inflate(R.layout.media_inline_video, this)
        d.n(ViewGroups.children(this)) as InlineVideoView
    }

    private val imageView by imageViewLazy

    private val inlineVideoView by inlineVideoViewLazy

    fun initMedia(
        media: EmbeddedState?,
        lifecycle: Lifecycle,
        webViewBinder: WebViewBinder<*>,
        position: Int
    ) {
        this.media = media
        this.webViewBinder = webViewBinder
        this.position = position

        // Null state hides the whole frame, and the when below then matches no branch.
        if (media != null) {
            isVisible = true
        } else {
            isVisible = false
        }

        when (media) {
            is EmbeddedState.InteractiveState -> setInteractive(media)
            is EmbeddedState.Image -> loadImage(media.url, media.overlay)
            is EmbeddedState.Video.FullScreen -> loadImage(media.url, media.overlay) {
                launchMediaActivity(this, media, it)
            }
            is EmbeddedState.Video.Inline -> setInlineVideo(media)
        }

        // Drops any observer from an earlier call first, so rebinding the view to new state does
        // not leave a stale observer reloading the old video.
        observerRemover?.invoke()
        observerRemover = null
        if (media is EmbeddedState.Video.Inline) {
            val observer = object : DefaultLifecycleObserver {
                // Each resume resets and reloads the inline player from the same state.
                override fun onResume(owner: LifecycleOwner) {
                    setInlineVideo(media)
                }
            }
            lifecycle.addObserver(observer)
            observerRemover = { lifecycle.removeObserver(observer) }
        }
    }

    fun clearMedia() {
        // Removes the gradient and play icon so they do not linger when the view is reused.
        overlay.clear()
        when (val media = this.media) {
            is EmbeddedState.InteractiveState -> webViewBinder.unbind(
                Identifier(
                    media.uri,
                    position
                ), this
            )
            is EmbeddedState.Image, is EmbeddedState.Video.FullScreen -> ImageRequests.cancel(imageView)
            is EmbeddedState.Video.Inline -> inlineVideoView.release()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the view reacting to lifecycle resumes once it is off screen.
        observerRemover?.invoke()
        observerRemover = null
        scope?.cancel()
        scope = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is taken as given whatever its mode. Height follows from the media's aspect ratio,
        // or the standard one when no media is set, and both sizes are forced EXACTLY.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = media?.heightFor(width) ?: let {
            AspectRatio.standard().heightFor(width)
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    private fun setInlineVideo(mediaState: EmbeddedState.Video.Inline) {
        inlineVideoView.run {
            // Runs reset and clear before loading, so the player starts empty on every call,
            // including the repeat calls from onResume.
            reset()
            clear()
            val video = mediaState.mediaItem
            // With no media item, programSource stays null and loadVideo receives null for both
            // the video and its share data.
            val programSource = video?.let {
                ShareMetadata(
                    it.mediaId(),
                    it.mediaUrl(),
                    it.shareUrl(),
                    it.mediaTitle(),
                    "video",
                    it.duration(),
                    ShareOrigin.PROGRAM_VIEW,
                    it.section(),
                    it.isLive(),
                    mediaState.showLabels
                )
            }
            // The poster url is adapted to this player view; a null posterUrl passes null.
            val poster = mediaState.posterUrl?.let { ImageUrls.forView(it, this) }
            loadVideo(video, programSource, poster, mediaState.videoConfig, mediaState.pageContext)
        }
    }

    private fun setInteractive(state: EmbeddedState.InteractiveState) {
        webViewBinder.bind(Identifier(state.uri, position), this)
    }

    private fun loadImage(
        url: String,
        overlay: MediaOverlay,
        onClick: OnClickListener? = null
    ) = imageView.apply {
        // Queued on the view's message loop rather than run at once.
        post { loadUrlIntoImage(this@MediaView, url) }
        setOnClickListener(onClick)
        // Passing null to setOnClickListener does not clear clickability, so it is set explicitly
        // and taps fall through when no action is given.
        isClickable = onClick != null
        runOnPreDraw(overlay)
    }

    private fun runOnPreDraw(overlay: MediaOverlay) {
        // Runs once before the next draw, when width and height are known; the overlay is cleared
        // first so repeated calls do not stack icons.
        doOnPreDraw {
            this.overlay.clear()
            when (overlay) {
                is MediaOverlay.PlayIcon -> {
                    // Converts the overlay's density-independent sizes to pixels.
                    val size = DeviceUtils.dpToPx(overlay.size)
                    val marginBottom = DeviceUtils.dpToPx(overlay.margin)
                    applyGradientOverlay()
                    addInsetOverlay(size, marginBottom, R.drawable.home_play_overlay)
                }
                MediaOverlay.None -> {
                }
            }
        }
    }

    private fun applyGradientOverlay() {
        // The gradient covers the full current bounds of the view.
        overlay.add(
            ResourcesCompat.getDrawable(resources, R.drawable.sf_video_overlay_background_gradient, null)!!
                .apply {
                    bounds = Rect(0, 0, width, height)
                }
        )
    }

    // Draws the icon as a size x size square, inset marginBottom from the left and bottom edges.
    private fun addInsetOverlay(
        size: Int,
        marginBottom: Int,
        featureRes: Int
    ) {
        // Example: height 300, size 48 and marginBottom 16 give insetTop 236. The InsetDrawable
        // spans 0..64 by 0..284, placing the icon at x 16..64 and y 236..284, which ends 16 pixels
        // above the bottom.
        val insetTop = height - size - marginBottom
        overlay.add(
            InsetDrawable(
                VectorDrawableCompat.create(resources, featureRes, null)!!
                    .apply {
                        bounds = Rect(0, 0, size, size)
                    },
                marginBottom,
                insetTop,
                0,
                0
            ).apply {
                bounds = Rect(0, 0, marginBottom + size, insetTop + size)
            }
        )
    }

    private fun loadUrlIntoImage(
        mediaView: MediaView,
        url: String
    ) {
        // Loads the adapted url into the image view, showing the placeholder color until the image
        // arrives.
        mediaView.imageLoaderWrapper.get()
            .load(ImageUrls.forView(url, mediaView.imageView))
            .request().run {
                placeholder(
                    Placeholders.compatPlaceholder(mediaView.context, R.color.image_placeholder)
                ).into(mediaView.imageView)
            }
    }

    private fun launchMediaActivity(
        mediaView: MediaView,
        hg: EmbeddedState,
        view: View
    ) {
        val mediaActivityLauncher = mediaView.mediaActivityLauncher
        val context = mediaView.context
        // The cast holds for the only shown caller, the FullScreen branch of initMedia; any other
        // state throws ClassCastException.
        mediaActivityLauncher.launch(context, (hg as EmbeddedState.Video.FullScreen).video)
    }
}
