/*
 * Wraps a banner ad container and turns its video callbacks and app events into player states and
 * play timing for analytics. When the container is a PublisherAdView, the init block hooks video
 * lifecycle callbacks and an app-event listener. App events go through VideoEventParser: duration
 * or init events set videoState and create the lifecycle handler once, while play, pause and
 * complete states go to sharedEvents. A play callback starts a 100 ms ticker that counts elapsed
 * seconds, and pause or end stops it. ProgressTracker passes those seconds and the duration to the
 * handler.
 */
package com.peltador.android.ads.core.data.models.adview

import android.view.ViewGroup
import com.peltador.android.ads.core.analytics.VideoLifecycleEventHandler
import com.peltador.android.ads.core.data.models.PlayerState2
import com.peltador.android.ads.core.data.models.VideoEvent
import com.peltador.android.ads.core.data.models.VideoEventParser
import com.peltador.android.ads.core.data.utils.getCreativeId
import com.peltador.android.ads.core.data.utils.getLineItemId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AdEvent
import unnamed.AdView
import unnamed.PublisherAdView
import unnamed.VideoController
import unnamed.VideoProgressProvider
import unnamed.VideoState

open class BannerAdView(
    override val container: ViewGroup,
    val eventFlow: MutableSharedFlow<AdEvent>,
    val adUnitId: String,
    val adTag: String?,
    val targeting: Map<String, Any?>
) : AdView {

    /**
     * Stays null until the first duration or init app event. The callbacks forward with a safe
     * call, so lifecycle calls that arrive earlier are not reported.
     */
    private var videoHandler: VideoLifecycleEventHandler? = null

    /**
     * Set from app events. A plain duration event never replaces an existing Initialized state, so
     * that state's premium flag and skip timer are kept.
     */
    var videoState: VideoState = VideoState.Idle
    /**
     * Whole seconds of play, taken from elapsedMillis by integer division; for example, 2500 ms
     * gives 2.
     */
    val elapsedSeconds = MutableStateFlow(0)
    /**
     * Not reset on pause or end, so time played before a pause carries over when play resumes.
     */
    private var elapsedMillis = 0L
    private var progressJob: Job? = null
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * With replay = 1, a new collector of sharedEvents gets the latest state at once.
     */
    private val events = MutableSharedFlow<PlayerState2>(replay = 1)
    val sharedEvents: SharedFlow<PlayerState2> = events

    init {
        val adController = container as? PublisherAdView
        if (adController != null) {
            // Callbacks are hooked only if video content is present when the view is built; the
            // app-event listener below is set either way.
            if (adController.videoController.hasVideoContent()) {
                adController.videoController.setVideoLifecycleCallbacks(object :
                    VideoController.VideoLifecycleCallbacks() {

                    override fun onVideoStart() {
                        videoHandler?.onVideoStart()
                        super.onVideoStart()
                    }

                    override fun onVideoPlay() {
                        events.tryEmit(PlayerState2.Playing)
                        startVideoProgressTimer()
                        videoHandler?.onVideoPlay()
                        super.onVideoPlay()
                    }

                    override fun onVideoPause() {
                        events.tryEmit(PlayerState2.Pause)
                        cancelProgressTimer()
                        videoHandler?.onVideoPause()
                        super.onVideoPause()
                    }

                    override fun onVideoMute(isMuted: Boolean) {
                        videoHandler?.onVideoMute(isMuted)
                        super.onVideoMute(isMuted)
                    }

                    override fun onVideoEnd() {
                        events.tryEmit(PlayerState2.Complete)
                        cancelProgressTimer()
                        videoHandler?.onVideoEnd()
                        super.onVideoEnd()
                    }
                })
            }
            adController.setAppEventListener { eventName: String, eventValue: String ->
                onAppEvent(
                    eventName,
                    eventValue
                )
            }
        }
    }

    /**
     * Both ids are read live from the container's response info and are null when the container is
     * not a PublisherAdView.
     */
    override val responseId: String?
        get() = (container as? PublisherAdView)?.responseInfo?.getCreativeId()

    override val responseSummary: String?
        get() = (container as? PublisherAdView)?.responseInfo?.getLineItemId()

    /**
     * Duration and init events update videoState and set up the handler instead of being emitted;
     * the parser's other results are player states.
     */
    private fun onAppEvent(type: String, value: String) {
        VideoEventParser.parseEvent(type, value)?.let { event ->
            if (event is VideoEvent.VideoDuration) {
                if (videoState !is VideoState.Initialized) {
                    videoState = VideoState.Initialized(false, event.duration)
                }
                initVideoHandler(event.duration)
                return
            }
            if (event is VideoEvent.VideoInitialized) {
                videoState = VideoState.Initialized(event.isPremium, event.duration, event.skipTimer)
                initVideoHandler(event.duration)
                return
            }
            // This cast holds for everything the parser returns, since both VideoEvent kinds have
            // already returned above.
            events.tryEmit(event as PlayerState2)
        }
    }

    /**
     * Only the first call builds the handler, so later durations do not change it. responseId and
     * responseSummary are captured at that moment.
     */
    fun initVideoHandler(duration: Int) {
        if (videoHandler == null) {
            val progressProvider = ProgressTracker(duration, this@BannerAdView)
            videoHandler = VideoLifecycleEventHandler(
                adUnitId,
                adTag,
                targeting,
                responseId,
                responseSummary,
                progressProvider,
                eventFlow
            )
        }
    }

    fun startVideoProgressTimer() {
        // A repeated play callback while the ticker is running does not start a second ticker,
        // which would count time twice.
        if (progressJob?.isActive == true) {
            return
        }
        progressJob = scope.launch {
            // Each tick adds 100 ms; after 25 ticks, elapsedMillis is 2500 and elapsedSeconds is
            // 2.
            delay(100)
            while (true) {
                elapsedMillis += 100
                elapsedSeconds.value = (elapsedMillis / 1000).toInt()
                delay(100)
            }
        }
    }

    fun cancelProgressTimer() {
        progressJob?.cancel()
        progressJob = null
    }

    /**
     * Gives the handler the duration as a Float and a read-only view of elapsedSeconds.
     */
    class ProgressTracker(
        duration: Int,
        view: BannerAdView
    ) : VideoProgressProvider {
        override val duration: Float = duration.toFloat()
        override val progressFlow: Flow<Int> = view.elapsedSeconds.asStateFlow()
    }

    companion object

    /**
     * This call and the two below do nothing when the container is not a PublisherAdView.
     */
    fun setMuted(enabled: Boolean) {
        (container as? PublisherAdView)?.videoController?.mute(enabled)
    }

    fun pauseAd() {
        (container as? PublisherAdView)?.pause()
    }

    fun resumeAd() {
        (container as? PublisherAdView)?.resume()
    }
}
