/*
 * Turns video player callbacks into AdEvent objects and emits them into a shared flow. Every event
 * carries the same ad, section, content and property fields, and each one is emitted from a new
 * coroutine in the given scope. A lazily started job collects the progress provider's percentage
 * flow and turns it into quartile and milestone events. Sets ensure each of those values is
 * emitted at most once per handler. The job starts on the first autoplay or play call, and
 * onVideoEnd records the 100 quartile through the same set.
 */
package com.peltador.android.ads.core.analytics

import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.AdEvent
import unnamed.AdEvent.CtaClick
import unnamed.AdEvent.VideoAutoPlay
import unnamed.AdEvent.VideoImpression
import unnamed.AdEvent.VideoLoop
import unnamed.AdEvent.VideoMute
import unnamed.AdEvent.VideoPause
import unnamed.AdEvent.VideoPlay
import unnamed.AdEvent.VideoPlayback
import unnamed.AdEvent.VideoPlaybackPercent
import unnamed.AdEvent.VideoStart
import unnamed.AdEvent.VideoUnmute
import unnamed.VideoProgressProvider

/**
 * Emits ad analytics events for video lifecycle callbacks.
 */
internal class VideoLifecycleEventHandler(
    private val adId: String,
    private val sectionName: String?,
    private val properties: Map<String, String>,
    private val contentId: String? = null,
    private val contentType: String? = null,
    private val progressSource: VideoProgressProvider,
    private val events: MutableSharedFlow<AdEvent>,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) {

    /**
     * Makes onVideoAutoPlay emit only once until resetAutoPlay clears it.
     */
    private var autoPlayed = false
    private var active = true

    // Playback percentages reported once each as milestone events
    private val progressMarkers = listOf(2, 6)

    /**
     * Shared by the progress collector and the onVideoEnd coroutine, which can run on different
     * threads. A false result from add means the value was already reported, and that suppresses
     * the event.
     */
    private val reportedQuartiles: MutableSet<Int> = Collections.synchronizedSet(mutableSetOf())
    private val reportedMilestones = mutableSetOf<Int>()

    /**
     * Because the job is LAZY, collection does not begin at construction; startProgressJob begins
     * it on demand.
     */
    private val progressJob: Job = scope.launch(start = CoroutineStart.LAZY) {
        progressSource.progressFlow.collect { percentage ->
            val quartileProgress = progressSource.quartileProgress(percentage)
            // Several percentages that map to the same quartile produce a single
            // VideoPlaybackPercent event: the first one.
            if (reportedQuartiles.add(quartileProgress.percentage)) {
                dispatchEvent(
                    VideoPlaybackPercent(
                        adId, sectionName, contentId,
                        contentType, quartileProgress.percentage, properties
                    )
                )
            }

            // For example, a percentage of 2 emits VideoPlayback once, a 3 emits nothing, and a
            // repeated 2 after a loop is skipped by the set.
            if (percentage in progressMarkers && reportedMilestones.add(percentage)) {
                dispatchEvent(
                    VideoPlayback(
                        adId, sectionName, contentId,
                        contentType, percentage, properties
                    )
                )
            }
        }
    }

    fun onAdClick(ctaText: String) {
        // Each callback launches a separate coroutine, so on a multi-threaded dispatcher such as
        // the default IO one, events from separate calls may arrive out of call order.
        scope.launch {
            dispatchEvent(
                CtaClick(
                    adId, sectionName, contentId,
                    contentType, ctaText, properties
                )
            )
        }
    }

    fun onAdImpression() {
        scope.launch {
            dispatchEvent(VideoImpression(adId, sectionName, contentId, contentType, properties))
        }
    }

    fun onVideoAutoPlay() {
        // A second autoplay is ignored until resetAutoPlay runs.
        if (!autoPlayed) {
            autoPlayed = true
            startProgressJob() // Lazy start for video activity events
            scope.launch {
                dispatchEvent(
                    VideoAutoPlay(
                        adId, sectionName, contentId,
                        contentType, properties
                    )
                )
            }
        }
    }

    fun onVideoEnd() {
        active = false
        scope.launch {
            // If the progress flow already reported this quartile, the set blocks a duplicate.
            val quartileProgress = QuartileProgress.PERCENT_100
            if (reportedQuartiles.add(quartileProgress.percentage)) {
                dispatchEvent(
                    VideoPlaybackPercent(
                        adId, sectionName, contentId,
                        contentType, quartileProgress.percentage, properties
                    )
                )
            }
        }
    }

    fun onVideoLoop() {
        scope.launch {
            dispatchEvent(VideoLoop(adId, sectionName, contentId, contentType, properties))
        }
    }

    fun onVideoMute(isMuted: Boolean) {
        scope.launch {
            if (isMuted) {
                dispatchEvent(VideoMute(adId, sectionName, contentId, contentType, properties))
            } else {
                dispatchEvent(VideoUnmute(adId, sectionName, contentId, contentType, properties))
            }
        }
    }

    fun onVideoPause() {
        scope.launch {
            dispatchEvent(VideoPause(adId, sectionName, contentId, contentType, properties))
        }
    }

    fun onVideoPlay() {
        startProgressJob()
        scope.launch {
            dispatchEvent(VideoPlay(adId, sectionName, contentId, contentType, properties))
        }
    }

    fun onVideoStart() {
        scope.launch {
            dispatchEvent(VideoStart(adId, sectionName, contentId, contentType, properties))
        }
    }

    /**
     * Only re-enables the autoplay event; reported quartiles and milestones stay recorded, and the
     * progress job is not restarted.
     */
    fun resetAutoPlay() {
        autoPlayed = false
    }

    private suspend fun dispatchEvent(event: AdEvent) {
        // emit may suspend, depending on the flow's buffer and subscribers, which is why every
        // caller runs it inside a launched coroutine.
        events.emit(event)
    }

    private fun startProgressJob() {
        // Only a job still in its new state (neither active nor completed) is started, so repeated
        // play or autoplay calls do nothing further.
        if (!progressJob.isActive && !progressJob.isCompleted) {
            progressJob.start()
        }
    }
}
