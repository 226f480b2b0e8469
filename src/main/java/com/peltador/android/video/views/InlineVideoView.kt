/*
 * Hosts an inline video by inflating a cover, a player view and controls into this layout and
 * handing them to an injected delegate that owns loading, playback and state. Lifecycle callbacks,
 * control interactions, resume, stop and state changes go straight to that delegate. The view
 * itself handles cover and player visibility, live versus on-demand controls, aspect ratios and
 * side margins.
 */
package com.peltador.android.video.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltador.android.api.cms.ImageDimension
import com.peltador.android.media.common.NYTMediaItem
import com.peltador.android.media.common.views.MediaSeekBar
import com.peltador.android.video.R
import com.peltador.android.video.views.VideoControlView.ControlInteractionCallback
import com.peltador.android.video.views.VideoControlView.ControlInteractionCallback.Interaction
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import unnamed.InjectableConstraintLayout
import unnamed.InlineVideoBinding
import unnamed.InlineVideoController
import unnamed.PlaybackController
import unnamed.VideoCoverItem

class InlineVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : InjectableConstraintLayout(context, attrs, defStyle), InlineVideoController,
    ControlInteractionCallback {

    @Inject internal lateinit var delegate: InlineVideoDelegate
    /**
     * Set to true by bind and never cleared in this class; isActive reports it.
     */
    private var active: Boolean = false

    val binding: InlineVideoBinding = InlineVideoBinding.inflate(LayoutInflater.from(context), this)

    private val verticalVideoInset by lazy(LazyThreadSafetyMode.NONE) {
        context.resources.getDimensionPixelSize(R.dimen.vertical_video_sf_inset)
    }

    /**
     * Found only after binding has inflated the layout into this view; declared above binding, the
     * lookup would return null and the !! would throw.
     */
    private val controlView: VideoControlView = findViewById(R.id.control_view)!!
    private val seekBar: MediaSeekBar = findViewById(R.id.seek_bar)!!

    companion object {}

    override fun isActive(): Boolean = active

    /** The binding's player view (its exoPlayerView). */
    private val InlineVideoBinding.playerView: ExoPlayerView get() = exoPlayerView

    /**
     * Runs after the superclass constructor, so delegate must already be injected or the lateinit
     * read throws.
     */
    init {
        delegate.attachViews(binding.videoCover, binding.playerView, controlView)
    }

    override fun getPlaybackController(): PlaybackController = delegate.getPlaybackController()

    override fun bind(
        mediaItem: NYTMediaItem,
        videoCoverItem: VideoCoverItem
    ) {
        delegate.bindControls(controlView)

        active = true

        setLive(videoCoverItem.isLive())
        binding.videoCover.bind(videoCoverItem)
        controlView.setControlsData(videoCoverItem.getControlsData())

        // Player and cover get the same ratio string, for example "16:9", so both take the same
        // proportions.
        setAspectRatio(binding.playerView, videoCoverItem.getAspectRatio())
        setAspectRatio(binding.videoCover, videoCoverItem.getAspectRatio())

        // Loading comes last, once controls, cover and sizes are set up for this item.
        delegate.load(mediaItem)
    }

    fun setCoverImage(imageDimension: ImageDimension?) {
        // A null dimension and a dimension with a null url both clear the image.
        if (imageDimension?.url == null) {
            binding.videoCover.clearImage()
        } else {
            binding.videoCover.loadImage(imageDimension)
        }
    }

    fun getMediaItem(): NYTMediaItem? = delegate.getMediaItem()

    fun stopPlayback() {
        this.delegate.stopPlayback()
    }

    override fun showCover() {
        // INVISIBLE, not GONE, keeps the player's space in the layout while the cover shows.
        binding.playerView.visibility = View.INVISIBLE
        binding.videoCover.visibility = View.VISIBLE
        binding.videoCover.reset()
        setEdgeInset(0)
    }

    override fun onCoverHidden() {
        binding.videoCover.setPlayButtonVisible(false)
    }

    fun setLive(isLive: Boolean) {
        if (isLive) {
            seekBar.enableLiveMode()
            controlView.showLiveMode()
        } else {
            seekBar.disableLiveMode()
            controlView.showOnDemandMode()
        }
        // Captions are cleared on every call, whichever mode is chosen.
        controlView.getCaptionsView().clear()
    }

    override fun onCoverShown() {
        binding.videoCover.setLoadingVisible(false)
    }

    override fun isCoverVisible() = binding.videoCover.isCoverShowing()

    override fun onControlInteraction(interaction: Interaction) {
        this.delegate.onControlInteraction(interaction)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.delegate.onAttached(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.delegate.onDetached(this)
    }

    /**
     * The framework calls this only when the view is inflated from XML; it routes control
     * interactions back through onControlInteraction to the delegate.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        this.delegate.onInflated()
        binding.playerView.setCaptions(controlView.getCaptionsView())
        controlView.setInteractionCallback(this)
    }

    /**
     * The view must be a child of a ConstraintLayout or the cast throws; reassigning layoutParams
     * applies the change.
     */
    fun setAspectRatio(view: View, aspectRatio: String) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = aspectRatio
        view.layoutParams = layoutParams
    }

    override fun resume() {
        delegate.resume()
    }

    override fun resetPlayback() {
        controlView.reset()
        // Controls reset either way, but cover and play button return only when the delegate
        // reports no playback.
        if (!delegate.isPlaying()) {
            binding.videoCover.setPlayButtonVisible(true)
            binding.videoCover.show()
        }
    }

    /**
     * One value sets both start and end margins; showCover passes 0 to remove them.
     */
    override fun setEdgeInset(startEndInsetPx: Int) {
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.marginStart = startEndInsetPx
        marginLayoutParams.marginEnd = startEndInsetPx
        layoutParams = marginLayoutParams
    }

    override fun setState(inlineVideoState: InlineVideoState) {
        delegate.setState(inlineVideoState)
    }
}
