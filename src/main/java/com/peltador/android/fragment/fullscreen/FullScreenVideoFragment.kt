package com.peltador.android.fragment.fullscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.peltador.android.R
import com.peltador.android.databinding.FragmentFullScreenVideoBinding
import com.peltador.android.media.MediaControl
import com.peltador.android.media.MediaServiceConnection
import com.peltador.android.media.audio.AudioManager
import com.peltador.android.media.common.NYTMediaItem
import com.peltador.android.media.util.VideoUtil
import com.peltador.android.media.video.presenter.FullscreenVideoFetcher
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.video.FullscreenToolsController
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import rx.functions.Action0
import unnamed.CompositeMediaListener
import unnamed.Logger
import unnamed.MediaControllerBridge
import unnamed.MediaSessionController
import unnamed.PlaybackOrigin

/**
 * Plays the video the hosting activity was opened for over the whole screen: the video is found
 * from the activity's intent ([FullscreenVideoFetcher]), loaded into the media service, and shown
 * on the service's player; a tap shows or hides the full-screen tools. Offline, or when no video
 * is found, a message shows and the activity finishes. The fields are set by the fragment
 * component (unnamed.FullScreenVideoFragmentInjector) on the first attach.
 */
class FullScreenVideoFragment : FullScreenVideoFragmentBase() {

    /** Loads the video into the media service (the graph's audio service). */
    lateinit var activityMediaManager: MediaSessionController

    lateinit var audioManager: AudioManager

    lateinit var mediaControl: MediaControl

    lateinit var mediaEvents: MediaControllerBridge

    lateinit var mediaServiceConnection: MediaServiceConnection

    lateinit var networkStatus: NetworkStatus

    lateinit var toolsController: FullscreenToolsController

    lateinit var videoEventReporter: CompositeMediaListener

    lateinit var videoFetcher: FullscreenVideoFetcher

    lateinit var videoUtil: VideoUtil

    private var binding: FragmentFullScreenVideoBinding? = null

    private var item: NYTMediaItem? = null

    private val disposables = CompositeDisposable()

    /** Puts the service's player on the screen's player view once the service is connected. */
    private val attachPlayer = Action0 {
        binding?.fullscreenExoPlayerView?.player = mediaServiceConnection.player
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentFullScreenVideoBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding ?: return
        viewBinding.videoContainer.setOnClickListener { toolsController.toggleSyncAction() }
        if (!networkStatus.isConnected()) {
            showToastAndFinish(R.string.no_network_message)
            return
        }
        // At the end of the video the tools show again, so the reader can replay or leave.
        disposables.add(mediaEvents.observePlaybackEnded().subscribe({
            item?.let(videoEventReporter::onComplete)
            toolsController.postSyncAction(FullscreenToolsController.SyncAction.SHOW)
        }, Logger::logInfoThrowable))
        viewLifecycleOwner.lifecycleScope.launch {
            val videoItem = try {
                videoFetcher.getVideoItem(VideoUtil.VideoRes.HIGH)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Logger.logInfoThrowable(t)
                null
            }
            if (videoItem == null) {
                showToastAndFinish(R.string.generic_error_message)
            } else {
                play(videoItem)
            }
        }
    }

    private fun play(videoItem: NYTMediaItem) {
        item = videoItem
        // The video that already plays (the one the reader left inline) goes on where it is.
        if (mediaControl.currentItem()?.mediaId != videoItem.mediaId) {
            activityMediaManager.play(videoItem, PlaybackOrigin.defaultOrigin(), null)
            audioManager.notifyPlaybackStarted()
            audioManager.updateState()
        }
        mediaServiceConnection.runWhenConnected(attachPlayer)
        videoEventReporter.onFullscreenEnter(videoItem)
    }

    override fun onDestroyView() {
        mediaServiceConnection.cancel(attachPlayer)
        binding?.fullscreenExoPlayerView?.player = null
        item?.let(videoEventReporter::onFullscreenExit)
        disposables.clear()
        binding = null
        super.onDestroyView()
    }
}
