/*
 * Drives an inline video from three views given by attachViews: the cover, the player surface and
 * the controls. A player event moves the shared state through setState, and so does a tap or a
 * load. play builds the playback controller lazily, loads the item to start when ready and applies
 * sound from the mute flag. It then hands the player to the surface. onAttached listens to the
 * fullscreen tools' show and hide actions to show or hide the controls. onDetached releases the
 * controller and drops the listeners, and the next use builds a fresh controller. attachViews must
 * come first, since nearly every other method touches the views.
 */
package com.peltador.android.video.views

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Player
import com.peltador.android.autoplay.AutoplayVideoOption
import com.peltador.android.media.common.NYTMediaItem
import com.peltador.android.media.player.PlaybackVolume
import com.peltador.android.media.video.presenter.VideoPresenter
import com.peltador.android.media.video.views.InlineVideoSurface
import com.peltador.android.video.FullscreenToolsController
import com.peltador.android.video.sectionfront.ui.VideoCover
import com.peltador.android.video.views.VideoControlView.ControlInteractionCallback.Interaction
import io.reactivex.disposables.Disposable
import unnamed.AudioControllerFactory
import unnamed.AutoplayPrefManager
import unnamed.FeatureFlags
import unnamed.InlineVideoController
import unnamed.PlaybackController
import unnamed.PlaybackStateManager
import unnamed.VideoControlsConfig

/**
 * Runs an InlineVideoView: loads its item (playing it at once when it may autoplay), plays,
 * pauses and mutes it from the controls, and moves the cover, the player and the controls
 * through the video's states as the player reports them.
 */
class InlineVideoDelegate(
    private val videoPresenter: VideoPresenter,
    private val audioControllerFactory: AudioControllerFactory,
    private val featureFlags: FeatureFlags,
    private val autoplaySettings: AutoplayPrefManager,
    private val fullscreenToolsController: FullscreenToolsController,
    private val playbackStateManager: PlaybackStateManager,
    private val videoControlsConfig: VideoControlsConfig
) : InlineVideoSurface {

    /**
     * These are only set by attachViews; any use before that throws.
     */
    private lateinit var videoCover: VideoCover
    private lateinit var playerView: ExoPlayerView
    private lateinit var controlView: VideoControlView

    /**
     * This is null until first requested and again after onDetached.
     */
    private var playbackController: PlaybackController? = null
    private var mediaItem: NYTMediaItem? = null
    private var view: InlineVideoController? = null
    /**
     * This is the subscription made in onAttached and disposed in onDetached.
     */
    private var controlsVisibility: Disposable? = null

    /**
     * It is kept as one instance so removeCallbacks can cancel a pending hide before a new one is
     * posted.
     */
    private val hideControls = Runnable {
        fullscreenToolsController.postSyncAction(FullscreenToolsController.SyncAction.HIDE)
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Events that arrive after the controller is dropped are ignored.
            val controller = playbackController ?: return
            when (playbackState) {
                Player.STATE_BUFFERING -> setState(InlineVideoState.BUFFERING)
                // Ready but not meant to play, as when paused, leaves the state unchanged. Only
                // ready with playWhenReady moves to PLAYING.
                Player.STATE_READY -> if (controller.player().playWhenReady) setState(InlineVideoState.PLAYING)
                Player.STATE_ENDED -> setState(InlineVideoState.END)
                else -> Unit
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            controlView.setPlaying(isPlaying)
        }
    }

    fun attachViews(videoCover: VideoCover, playerView: ExoPlayerView, controlView: VideoControlView) {
        this.videoCover = videoCover
        this.playerView = playerView
        this.controlView = controlView
    }

    /** The view's player control, made on first use. */
    fun getPlaybackController(): PlaybackController =
        playbackController ?: PlaybackController(playerView.context, playbackStateManager).also {
            // Both listeners are added only when the controller is created. onDetached removes
            // them before release.
            it.addListener(playerListener)
            it.addListener(videoPresenter)
            playbackController = it
        }

    fun bindControls(controlView: VideoControlView) {
        val controller = getPlaybackController()
        controlView.setPlaying(controller.isPlaying())
        // With no current item, the controls show as muted.
        controlView.setMuted(controller.currentItem()?.let { it.volume == PlaybackVolume.OFF } ?: true)
    }

    /** Takes [mediaItem] as the view's video; it starts at once when it may autoplay here. */
    fun load(mediaItem: NYTMediaItem) {
        this.mediaItem = mediaItem
        // Three things must all hold: the item asks for autoplay, the feature flag is on and the
        // network setting allows it. Otherwise the cover shows with its play button.
        if (mediaItem.isAutoPlay && featureFlags.isAutoplayEnabled() && autoplayAllowed(playerView.context)) {
            play(mediaItem)
        } else {
            setState(InlineVideoState.START)
        }
    }

    fun getMediaItem(): NYTMediaItem? = mediaItem

    fun isPlaying(): Boolean = playbackController?.isPlaying() == true

    /** Plays the view's video again from where it was left. */
    fun resume() {
        mediaItem?.let(::play)
    }

    fun stopPlayback() {
        // Detaching the player from the surface and going back to START brings the cover back over
        // it.
        playbackController?.stop()
        playerView.player = null
        setState(InlineVideoState.START)
        view?.showCover()
    }

    fun onControlInteraction(interaction: Interaction) {
        val controller = getPlaybackController()
        when (interaction) {
            Interaction.PLAY ->
                if (controller.currentItem() != null && controller.currentItem() == mediaItem) controller.play()
                else mediaItem?.let(::play)
            Interaction.PAUSE -> controller.pause()
            Interaction.MUTE -> setMuted(controller, true)
            Interaction.UNMUTE -> setMuted(controller, false)
        }
    }

    fun onAttached(view: InlineVideoController) {
        this.view = view
        videoPresenter.attachView(this)
        // Only SHOW makes the controls visible; any other action hides them with GONE.
        controlsVisibility = fullscreenToolsController.observeSyncAction().subscribe { action ->
            controlView.visibility =
                if (action == FullscreenToolsController.SyncAction.SHOW) View.VISIBLE else View.GONE
        }
    }

    /** The view left the screen: where its video is is kept, and its player stops. */
    fun onDetached(view: InlineVideoController) {
        playbackController?.let {
            it.removeListener(playerListener)
            it.removeListener(videoPresenter)
            it.release()
        }
        playbackController = null
        playerView.player = null
        // This cancels a queued auto-hide so it cannot fire after the view has left.
        controlView.removeCallbacks(hideControls)
        controlsVisibility?.dispose()
        controlsVisibility = null
        videoPresenter.detachView()
        this.view = null
    }

    fun onInflated() {
        videoCover.setOnClickListener { onControlInteraction(Interaction.PLAY) }
        // A tap on the playing video toggles the controls through the shared sync action.
        playerView.setOnClickListener { fullscreenToolsController.toggleSyncAction() }
    }

    /** Moves the cover, the player and the controls to [state]. */
    fun setState(state: InlineVideoState) {
        when (state) {
            InlineVideoState.START, InlineVideoState.RESUME -> {
                videoCover.show()
                videoCover.setLoadingVisible(false)
                videoCover.setPlayButtonVisible(true)
                // INVISIBLE keeps the player's place in the layout while the cover sits on top.
                playerView.visibility = View.INVISIBLE
                view?.onCoverShown()
            }
            // The cover stays, with the spinner in place of the play button, while the player view
            // is already made visible.
            InlineVideoState.LOADING, InlineVideoState.BUFFERING -> {
                videoCover.setPlayButtonVisible(false)
                videoCover.setLoadingVisible(true)
                playerView.visibility = View.VISIBLE
            }
            InlineVideoState.PLAYING -> {
                videoCover.setLoadingVisible(false)
                videoCover.hide()
                playerView.visibility = View.VISIBLE
                view?.onCoverHidden()
                // Each entry to PLAYING shows the controls and restarts the hide timer. The
                // pending hide is removed first, so only one is queued. Were autoHideMillis 3000,
                // the controls would hide 3 seconds after the last time playing began.
                fullscreenToolsController.postSyncAction(FullscreenToolsController.SyncAction.SHOW)
                controlView.removeCallbacks(hideControls)
                controlView.postDelayed(hideControls, videoControlsConfig.autoHideMillis)
            }
            // Resetting at the end is left to the view.
            InlineVideoState.END -> view?.resetPlayback()
        }
    }

    private fun play(item: NYTMediaItem) {
        val controller = getPlaybackController()
        controller.load(item, playWhenReady = true)
        // Sound follows the controller's muted flag, so a muted video stays silent when it starts
        // again.
        audioControllerFactory.applyAudio(controller.player(), withSound = !controller.isMuted())
        playerView.player = controller.player()
        setState(InlineVideoState.LOADING)
    }

    private fun setMuted(controller: PlaybackController, muted: Boolean) {
        controller.setMuted(muted)
        // Audio is reapplied only when an item is loaded; with none, only the flag and the control
        // icon change.
        controller.currentItem()?.let { audioControllerFactory.applyAudio(controller.player(), withSound = !muted) }
        controlView.setMuted(muted)
    }

    /** The autoplay setting (Wi-Fi only unless set) allows a video to start by itself on this network. */
    private fun autoplayAllowed(context: Context): Boolean {
        val saved = autoplaySettings.savedPrefValue()
        // The saved value is matched against each option's string resource. An unset or unknown
        // value falls back to WIFI_ONLY.
        val option = AutoplayVideoOption.entries.firstOrNull { context.getString(it.prefValueRes) == saved }
            ?: AutoplayVideoOption.WIFI_ONLY
        return when (option) {
            AutoplayVideoOption.MOBILE_DATA_AND_WIFI -> true
            AutoplayVideoOption.WIFI_ONLY -> {
                val connectivity = context.getSystemService(ConnectivityManager::class.java)
                // An unmetered active network counts as Wi-Fi. With no ConnectivityManager, the
                // video does not autoplay.
                connectivity != null && !connectivity.isActiveNetworkMetered
            }
            AutoplayVideoOption.NEVER -> false
        }
    }

    override fun setAspectRatio(aspectRatio: Float) {
        // This only works under a ConstraintLayout parent; otherwise nothing changes. 1.5f becomes
        // "1.5", which is read as width over height.
        val layoutParams = playerView.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.dimensionRatio = aspectRatio.toString()
        // Assigning the params back makes the layout apply the new ratio.
        playerView.layoutParams = layoutParams
    }

    override fun getAdOverlay(): ViewGroup? = null
}
