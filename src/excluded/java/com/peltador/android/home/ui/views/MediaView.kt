/*
 * Shows one media item (a plain image, a video cover, an inline video or interactive web content)
 * inside a single ViewStub that is inflated on demand into the matching child view. Callers pass
 * the media through initMedia, which stores the hybrid initializer and then assigns media. The
 * media setter picks the child, loads it and schedules an overlay for the next pre-draw.
 * Subscriptions and the lifecycle observer all go into one CompositeDisposable that is cleared on
 * detach, and resetMediaView empties whichever child was inflated before reuse.
 */
package com.peltador.android.home.ui.views

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewStub
import android.webkit.WebView
import android.widget.ImageView
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.peltador.android.extensions.hide
import com.peltador.android.home.domain.styled.MediaDimensions
import com.peltador.android.home.domain.styled.StyledMedia
import com.peltador.android.home.ui.R
import com.peltador.android.home.ui.hybrid.HybridInitializer
import com.peltador.android.home.ui.utils.sizedImageUrl
import com.peltador.android.media.player.MediaActivityLauncher
import com.peltador.android.media.video.views.InlineVideoFactory
import com.peltador.android.media.video.views.InlineVideoView
import com.peltador.android.utils.DeviceUtils
import com.peltador.android.utils.ImageLoaderUtil
import com.peltador.android.utils.ShareOrigin
import com.peltador.android.utils.loadInto
import com.peltador.android.designsystem.uiview.AspectRatioImageView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import unnamed.ImageLoaderWrapper
import unnamed.InjectorProvider
import unnamed.MediaStyle
import unnamed.ScrollPosition

/**
 * Responsible for showing the various media forms.
 */
class MediaView : ConstraintLayout {
    /**
     * Filled by the injector call at the top of the constructor, before any media can be set.
     */
    @Inject
    lateinit var imageLoaderWrapper: ImageLoaderWrapper

    @Inject
    lateinit var mediaActivityLauncher: MediaActivityLauncher

    @Inject
    lateinit var factory: InlineVideoFactory

    /**
     * Each lazy child below sets this stub's layoutResource before inflating it, so layoutResource
     * records which child exists; a ViewStub inflates only once, so one instance shows only one
     * media kind over its life.
     */
    private val mediaStub: ViewStub
    private val imageView: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        mediaStub.layoutResource = R.layout.media_image
        mediaStub.inflate() as ImageView
    }
    private val videoImageCover: AspectRatioImageView by lazy(LazyThreadSafetyMode.NONE) {
        mediaStub.layoutResource = R.layout.media_video_cover
        mediaStub.inflate() as AspectRatioImageView
    }
    private val interactiveView: WebView by lazy(LazyThreadSafetyMode.NONE) {
        mediaStub.layoutResource = R.layout.media_interactive
        mediaStub.inflate() as WebView
    }
    private val inlineVideoView: InlineVideoView by lazy(LazyThreadSafetyMode.NONE) {
        mediaStub.layoutResource = R.layout.media_inline_video
        mediaStub.inflate() as InlineVideoView
    }

    var media: StyledMedia? = null
        /**
         * The setter is private, so media changes only through initMedia; a null value takes the
         * else branch and inflates the image view with nothing loaded.
         */
        private set(value) {
            field = value

            when (value) {
                is StyledMedia.Video.Cover -> setVideoCover(value)
                is StyledMedia.Video.Inline -> setInlineVideo(value)
                is StyledMedia.Image -> {
                    showImageView()
                    loadImage(imageView, value)
                }
                is StyledMedia.Interactive -> setInteractive(value)
                else -> showImageView()
            }

            // whenever we update media, we should update the overlay as well.
            scheduleOverlayUpdate(media)
        }

    private lateinit var hybridInitializer: HybridInitializer

    // This observer is used to pass ancestor scroll position update down
    // to the interactive media view.
    private val ancestorScrollPositionChanged: io.reactivex.subjects.a<ScrollPosition> by lazy {
        io.reactivex.subjects.a.B1<ScrollPosition>()
    }

    /**
     * The RxJava disposable for lifecycle management within this view.
     */
    private val disposables = CompositeDisposable()

    /**
     * Injection runs first because the setters use the injected fields, and the layout is inflated
     * before findViewById so the stub exists to be found.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        InjectorProvider.get(context, MediaViewInjector::class.java).inject(this)
        LayoutInflater.from(context).inflate(R.layout.media_view, this)
        mediaStub = findViewById(R.id.media_stub)
    }

    private fun addOverlayBackground() {
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.media_overlay_background, null)!!
        drawable.bounds = Rect(0, 0, width, height)
        overlay.add(drawable)
    }

    /**
     * With height 300, size 48 and inset 16, the InsetDrawable gets left inset 16 and top inset
     * 236 and bounds of 64 by 284, so the 48-pixel icon sits 16 pixels from the left edge and 16
     * pixels above the bottom edge.
     */
    private fun addOverlayIcon(sizePx: Int, insetPx: Int, resId: Int) {
        val icon = VectorDrawableCompat.create(resources, resId, null)
        icon!!.bounds = Rect(0, 0, sizePx, sizePx)

        val inset = InsetDrawable(icon,
            insetPx,
            height - sizePx - insetPx,
            0,
            0)
        inset.bounds = Rect(0,
            0,
            sizePx + insetPx,
            height - sizePx - insetPx + sizePx)
        overlay.add(inset)
    }

    /**
     * Runs in doOnPreDraw so width and height are laid-out values when the drawables get their
     * bounds. The overlay is cleared first, so Auto and null dimensions leave it empty, while
     * Fixed passes iconSize and iconInset, converted from dp to pixels, as size and inset.
     */
    private fun scheduleOverlayUpdate(media: StyledMedia?) {
        doOnPreDraw {
            overlay.clear()

            when (val dims = media?.dimensions()) {
                is MediaDimensions.Fixed -> {
                    val width = DeviceUtils.dpToPx(dims.iconSize)
                    val height = DeviceUtils.dpToPx(dims.iconInset)
                    addOverlayBackground()
                    addOverlayIcon(width, height, R.drawable.media_overlay_icon)
                }
                MediaDimensions.Auto -> {
                }
            }
        }
    }

    private fun clearInteractiveView() {
        interactiveView.loadUrl("about:blank")
    }

    private fun loadImage(imageView: ImageView, image: StyledMedia.Image) {
        // The load runs later from the view's message queue rather than inside the media setter,
        // so the view is laid out when sizedImageUrl receives it.
        imageView.post {
            imageLoaderWrapper
                .get()
                .load(sizedImageUrl(image.url(), imageView))
                .fit()
                .placeholder(ImageLoaderUtil.compatPlaceholder(
                    context,
                    R.color.image_placeholder)
                )
                .into(imageView)
        }
    }

    private fun showImageView() {
        imageView.visibility = VISIBLE
    }

    /**
     * Also called from each onResume registered in initMedia, so it stops playback and resets
     * before binding again; a missing mediaItem binds a null item and null player.
     */
    private fun setInlineVideo(video: StyledMedia.Video.Inline) {
        val inlineView = inlineVideoView

        inlineView.stopPlayback()
        inlineView.resetViews()

        val item = video.mediaItem()
        val player = item?.let {
            factory.create(it, ShareOrigin.PROGRAM_VIEW, video.pageContext())
        }

        val image = video.posterUrl()?.let { sizedImageUrl(it, inlineView) }

        inlineView.bind(item,
            player,
            image,
            video.aspectRatio(),
            video.autoPlay())
    }

    /**
     * The returned disposable joins disposables, and this view's ancestorScrollPositionChanged
     * field is handed over so later positions from bindAncestorScrollPosition reach the web
     * content.
     */
    private fun setInteractive(interactive: StyledMedia.Interactive) {
        // force a layout pass on the interactive view.
        disposables += hybridInitializer
            .initialize(interactiveView, interactive, {
                interactiveView.requestLayout()
            }, ancestorScrollPositionChanged)
    }

    /**
     * Sets a stream of ancestor scroll position updates to correctly update
     * any interactive media.
     */
    fun bindAncestorScrollPosition(ancestorScrollPositionChanged: io.reactivex.n<ScrollPosition>) {
        // The two lambdas push each value and error from the given stream into this view's own
        // field; the result is kept in disposables so detaching ends it.
        disposables += ancestorScrollPositionChanged
            .Z0(
                { this.ancestorScrollPositionChanged.onNext(it) },
                { this.ancestorScrollPositionChanged.onError(it) }
            )
    }

    /**
     * Initializes the media shown by this view.
     */
    fun initMedia(
        media: StyledMedia?,
        lifecycle: Lifecycle,
        hybridInitializer: HybridInitializer
    ) {
        // Assigned before media because the setter can reach setInteractive, which reads this
        // lateinit property and would throw if it were unset.
        this.hybridInitializer = hybridInitializer
        this.media = media

        when(media) {
            is StyledMedia.Video.Inline -> {
                // Re-binds the inline video on every resume; the removal action added to
                // disposables unregisters the observer when the view detaches.
                val observer = object: DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        setInlineVideo(media)
                    }
                }
                lifecycle.addObserver(observer)
                disposables += Disposables.fromAction {
                    lifecycle.removeObserver(observer)
                }
            }
        }
    }

    /**
     * If this view is going to be recycled, clean up any remaining state
     * from the previous media.
     */
    fun resetMediaView() {
        overlay.clear()
        // Only the lazy blocks set layoutResource, so each branch reaches a child that is already
        // inflated and never inflates a new one.
        when (mediaStub.layoutResource) {
            R.layout.media_image -> {
                imageView.hide()
            }

            R.layout.media_video_cover -> {
                videoImageCover.hide()
            }

            R.layout.media_interactive -> {
                clearInteractiveView()
            }
            R.layout.media_inline_video -> {
                inlineVideoView.recycle()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear, unlike dispose, leaves the composite usable if the view is attached again and
        // initMedia adds new entries.
        disposables.clear()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the size of the width spec is used; the height comes from the media's
        // heightForWidth, or the default style's, and both are passed as EXACTLY, so the parent's
        // height limit has no effect.
        val width = MeasureSpec.getSize(widthMeasureSpec)

        // if `media` is null, determine a sensible height with the default
        // style.
        @Px
        val height = media?.heightForWidth(width)
            ?: MediaStyle.defaultStyle().heightForWidth(width)

        @Px
        val finalHeight = height

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width,
                MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(finalHeight,
                MeasureSpec.EXACTLY))
    }

    /**
     * The cover keeps the image's aspect ratio, and a click opens the full player through
     * mediaActivityLauncher with the media's video.
     */
    private fun setVideoCover(media: StyledMedia.Video.Cover) {
        videoImageCover.visibility = VISIBLE
        videoImageCover.setAspectRatio(media.image().aspectRatio())

        val imageUrl = sizedImageUrl(media.imageUrl(), videoImageCover)
        imageLoaderWrapper.loadInto(videoImageCover, imageUrl)

        videoImageCover.setOnClickListener {
            mediaActivityLauncher.launch(context, media.video())
        }
    }
}
