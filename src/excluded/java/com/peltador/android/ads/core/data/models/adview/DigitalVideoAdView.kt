/*
 * Wraps a native video ad as an AdView. It builds the media view, forwards play, pause and mute
 * requests to the video controller, and reports playback events through a
 * VideoLifecycleEventHandler that publishes to the shared event flow. The companion create builds
 * an instance only when the ad yields video content. Start, end, autoplay and impression events
 * are reported only after observePlayback installs the controller callbacks, and
 * clearLifecycleCallbacks removes them. The started flag links play(true) to the next onVideoPlay
 * callback so that requested plays are told apart from automatic ones.
 */
package com.peltador.android.ads.core.data.models.adview

import android.content.Context
import android.view.View
import com.google.android.gms.ads.nativead.a
import com.peltador.android.ads.core.analytics.VideoLifecycleEventHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import unnamed.AdOptions
import unnamed.AdTargeting
import unnamed.AdView
import unnamed.MediaView
import unnamed.VideoContent
import unnamed.VideoController
import unnamed.VideoProgressProvider

/**
 * Represents [AdView] for video ads
 */
data class DigitalVideoAdView(
    override val adPosition: String,
    override val targeting: AdTargeting,
    override val adEventSharedFlow: MutableSharedFlow<AdEvent>,
    val videoContent: VideoContent,
    private val nativeCustomFormatAd: a,
    val advertiserName: String?,
    val advertiserMessage: String?,
    val advertiserCTA: String
) : AdView {

    /**
     * Set by play(true) and cleared by every onVideoPlay callback; while it is false, a play
     * callback is reported as autoplay.
     */
    private var started = false
    override val adChoicesPlacement: AdOptions.Placement = AdOptions.Placement.Default
    override val aspectRatio: Float
        get() = videoContent.aspectRatio

    override fun createMediaView(context: Context): View {
        return MediaView(context).apply {
            setMediaContent(videoContent)
        }
    }

    override fun mute(muted: Boolean) {
        videoContent.videoController.mute(muted)
    }

    override fun pause(notify: Boolean) {
        videoContent.videoController.pause()
        if (notify)
            lifecycleEventHandler?.onVideoPause()
    }

    /**
     * With notify true, the play counts as requested: play(true) sets started, the callback sees
     * true and skips onAutoPlay, then resets started to false.
     */
    override fun play(notify: Boolean) {
        videoContent.videoController.play()
        if (notify) {
            started = true
            lifecycleEventHandler?.onVideoPlay()
        }
    }

    /**
     * Plays without setting started, so the controller's play callback reports autoplay.
     */
    override fun play() {
        play(false)
    }

    override fun performClick(assetName: String) {
        lifecycleEventHandler?.onAdClick(assetName)
        nativeCustomFormatAd.b(assetName)
    }

    override fun observePlayback(loopOnEnd: Boolean) {
        videoContent.videoController.setLifecycleCallbacks(
            object : VideoController.LifecycleCallbacks() {
                override fun onVideoStart() {
                    super.onVideoStart()
                    lifecycleEventHandler?.onVideoStart()
                    // Video start also counts as the ad impression, which is reported after the
                    // start event.
                    nativeCustomFormatAd.c()
                    lifecycleEventHandler?.onAdImpression()
                }

                override fun onVideoEnd() {
                    super.onVideoEnd()
                    // Looping restarts through play(false), so the next play callback reports
                    // autoplay; onVideoLoop is sent before onVideoEnd.
                    if (loopOnEnd) {
                        play(false)
                        lifecycleEventHandler?.onVideoLoop()
                    }
                    lifecycleEventHandler?.onVideoEnd()
                }

                override fun onVideoPlay() {
                    super.onVideoPlay()
                    if (!started) {
                        lifecycleEventHandler?.onAutoPlay()
                    }
                    started = false
                }

                override fun onVideoPause() {
                    super.onVideoPause()
                    lifecycleEventHandler?.onVideoPause()
                }

                override fun onVideoMute(isMuted: Boolean) {
                    super.onVideoMute(isMuted)
                    lifecycleEventHandler?.onVideoMute(isMuted)
                }
            }
        )
    }

    override fun resetAutoPlay() {
        lifecycleEventHandler?.resetAutoPlay()
    }

    override fun clearLifecycleCallbacks() {
        videoContent.videoController.setLifecycleCallbacks(null)
    }

    /**
     * Initialized during construction from constructor values only, so it is set before any method
     * above can run; every use goes through a null-safe call.
     */
    private var lifecycleEventHandler: VideoLifecycleEventHandler? =
        VideoLifecycleEventHandler(
            adId = adPosition,
            properties = targeting.targetingFor(adPosition),
            sectionName = targeting.sectionName(),
            progressSource = object : VideoProgressProvider {
                // Polls currentTime for as long as the collecting coroutine is active and
                // truncates it to Int; distinctUntilChanged passes on a value only when it differs
                // from the previous one, e.g. 3, 3, 4 becomes 3, 4.
                private val currentTimeFlow: Flow<Int> = flow {
                    while (currentCoroutineContext().isActive) {
                        emit(videoContent.currentTime.toInt())
                    }
                }.distinctUntilChanged()

                // Reports 0 when nativeCustomFormatAd.d() returns null.
                override fun duration(): Float {
                    return nativeCustomFormatAd.d()?.duration ?: 0.toFloat()
                }

                override fun timeFlow(): Flow<Int> {
                    return currentTimeFlow
                }
            },
            events = adEventSharedFlow
        )

    companion object {
        fun create(
            nativeAd: a,
            adPosition: String,
            targeting: AdTargeting,
            eventFlow: MutableSharedFlow<AdEvent>
        ): DigitalVideoAdView? {
            // Returns null when the ad gives no video content. The CTA text falls back to "Visit
            // Advertiser" when it is missing or empty, while the advertiser name and message stay
            // null when missing.
            return nativeAd.d()?.let { videoContent ->
                val advertiserCTA = nativeAd.a("AdvertiserCTAText")
                    ?.toString()
                    ?.takeIf { it.isNotEmpty() } ?: "Visit Advertiser"
                DigitalVideoAdView(
                    adPosition = adPosition,
                    targeting = targeting,
                    adEventSharedFlow = eventFlow,
                    videoContent = videoContent,
                    nativeCustomFormatAd = nativeAd,
                    advertiserName = nativeAd.a("AdvertiserName")?.toString(),
                    advertiserMessage = nativeAd.a("AdvertiserMessage")?.toString(),
                    advertiserCTA = advertiserCTA
                )
            }
        }
    }
}
