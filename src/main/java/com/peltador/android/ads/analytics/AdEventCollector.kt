/*
 * Sends each ad event from a flow to the owning AdEventTracker's analytics sink, tagged with a
 * page name fixed when the collector is built. Video events other than start and impression, and
 * CTA clicks, are also reported as interaction events through the tracker's event scope, always
 * before the sink call. HID events pass only their hidData, and event types not matched are
 * dropped.
 */
package com.peltador.android.ads.analytics

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AdEvent
import unnamed.sendEvent
import unnamed.DfpEvent
import unnamed.EventSubject
import unnamed.HIDEvent
import unnamed.adId
import unnamed.adSize
import unnamed.adType
import unnamed.dfpExtras
import unnamed.ismax

/**
 * Reports each ad event to the analytics sink; video and click events are
 * also sent to the page's event scope.
 */
internal class AdEventCollector(
    private val tracker: AdEventTracker,
    private val pageName: String
) : FlowCollector<AdEvent> {

    /**
     * Flow collection calls this once per element, in order; it suspends until the handler
     * returns, so slow scope or sink calls delay the next event.
     */
    override suspend fun emit(value: AdEvent) = handleEvent(value)

    private suspend fun handleEvent(event: AdEvent) {
        // The `when` is a statement with an `else` that does nothing, so unknown event types are
        // ignored. In AdRequest, a null extras gives ismax false via the safe call; adId, adType
        // and adSize are called without `?.`, so they must be extensions that accept a null
        // receiver.
        when (event) {
            is AdEvent.AdRequest -> tracker.analyticsSink.trackAdRequest(
                pageName,
                event.extras?.ismax() ?: false,
                event.extras.adId(),
                event.extras.adType(),
                event.extras.adSize(),
                event.pageKind,
                event.placement
            )
            is AdEvent.AdNoFill -> tracker.analyticsSink.trackAdNoFill(
                pageName,
                event.placement,
                event.pageKind
            )
            is AdEvent.AdResponseFail -> tracker.analyticsSink.trackAdResponseFail(
                pageName,
                event.placement,
                event.pageKind
            )
            is AdEvent.AdResponseSuccess -> tracker.analyticsSink.trackAdResponseSuccess(
                pageName,
                event.placement,
                event.pageKind
            )
            is HIDEvent.AdPreviewDurationEvent -> tracker.analyticsSink.trackAdPreviewDuration(
                event.hidData
            )
            is HIDEvent.AdRenderEvent -> tracker.analyticsSink.trackAdRender(event.hidData)
            is HIDEvent.AdViewableChangeEvent -> tracker.analyticsSink.trackAdViewableChange(event.hidData)
            is AdEvent.VideoAutoPlay -> {
                // Same two-step pattern for autoplay, play, pause, mute, unmute and loop: an
                // interaction event built from dfpExtras, then the matching sink call with page
                // name, placement and page kind.
                tracker.eventScope.sendEvent(EventSubject.Interaction()) {
                    DfpEvent.VideoEvent.AutoPlay(event.extras.dfpExtras())
                }
                tracker.analyticsSink.trackVideoAutoPlay(pageName, event.placement, event.pageKind)
            }
            is AdEvent.VideoPlay -> {
                tracker.eventScope.sendEvent(EventSubject.Interaction()) {
                    DfpEvent.VideoEvent.Play(event.extras.dfpExtras())
                }
                tracker.analyticsSink.trackVideoPlay(pageName, event.placement, event.pageKind)
            }
            is AdEvent.VideoPause -> {
                tracker.eventScope.sendEvent(EventSubject.Interaction()) {
                    DfpEvent.VideoEvent.Pause(event.extras.dfpExtras())
                }
                // Pause is reported to both places even though it is not a new interaction with
                // the ad content.
                tracker.analyticsSink.trackVideoPause(pageName, event.placement, event.pageKind)
            }
            is AdEvent.VideoMute -> {
                tracker.eventScope.sendEvent(EventSubject.Interaction()) {
                    DfpEvent.VideoEvent.Mute(event.extras.dfpExtras())
                }
                tracker.analyticsSink.trackVideoMute(pageName, event.placement, event.pageKind)
            }
            is AdEvent.VideoUnmute -> {
                tracker.eventScope.sendEvent(EventSubject.Interaction()) {
                    DfpEvent.VideoEvent.Unmute(event.extras.dfpExtras())
                }
                tracker.analyticsSink.trackVideoUnmute(pageName, event.placement, event.pageKind)
            }
            is AdEvent.VideoPlayback -> {
                // The same playbackSeconds value goes to the interaction event and to the sink, so
                // both records agree.
                tracker.eventScope.sendEvent(EventSubject.Interaction()) {
                    DfpEvent.VideoEvent.Playback(
                        event.playbackSeconds,
                        event.extras.dfpExtras()
                    )
                }
                tracker.analyticsSink.trackVideoPlayback(
                    pageName,
                    event.placement,
                    event.pageKind,
                    event.playbackSeconds
                )
            }
            is AdEvent.VideoPlaybackPercent -> {
                // Percentage progress is sent to the event scope as a Quartile event, while the
                // sink gets the raw playbackPercent.
                tracker.eventScope.sendEvent(EventSubject.Interaction()) {
                    DfpEvent.VideoEvent.Quartile(
                        event.playbackPercent,
                        event.extras.dfpExtras()
                    )
                }
                tracker.analyticsSink.trackVideoPlaybackPercent(
                    pageName,
                    event.placement,
                    event.pageKind,
                    event.playbackPercent
                )
            }
            is AdEvent.VideoLoop -> {
                tracker.eventScope.sendEvent(EventSubject.Interaction()) {
                    DfpEvent.VideoEvent.Loop(event.extras.dfpExtras())
                }
                // Loop is sent like the other video events, so each repeat of a looping video
                // produces another pair of reports.
                tracker.analyticsSink.trackVideoLoop(pageName, event.placement, event.pageKind)
            }
            is AdEvent.VideoStart -> {
                // Start goes only to the sink; no interaction event is sent for it.
                tracker.analyticsSink.trackVideoStart(pageName, event.placement, event.pageKind)
            }
            is AdEvent.CTAClick -> {
                // CTA clicks go to the event scope as a ClickEvent rather than a VideoEvent,
                // carrying only dfpExtras; ctaText is passed only to the sink.
                tracker.eventScope.sendEvent(EventSubject.Interaction()) {
                    DfpEvent.ClickEvent.CtaClick(
                        event.extras.dfpExtras()
                    )
                }
                tracker.analyticsSink.trackCtaClick(
                    pageName,
                    event.placement,
                    event.pageKind,
                    event.ctaText
                )
            }
            is AdEvent.VideoImpression -> {
                // Impressions are recorded only in the sink, like VideoStart.
                tracker.analyticsSink.trackVideoImpression(pageName, event.placement, event.pageKind)
            }
            else -> Unit
        }
    }
}
