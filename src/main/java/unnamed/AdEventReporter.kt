/*
 * Turns each AdAnalytics call into one record call. The page-based events go through reportOnPage,
 * which builds the attribute map from the page, slot and page kind plus any pairs of that event.
 * The high-impact events pass their data map through as it is. Both paths end in report, which
 * adds the subscriber flag before recording. The event names are fixed strings, so a store that
 * filters or groups by name depends on them staying as they are.
 */
package unnamed

import com.peltador.android.api.config.model.AppConfig
import com.peltador.android.entitlements.ECommClient
import kotlinx.coroutines.CoroutineScope

/**
 * The ad analytics sink of the app's ad event tracker: each ad and video-ad event becomes an
 * [AdAnalyticsEvent] named after it, with the page, slot and page kind it happened on and whether
 * the reader is a subscriber, recorded in the [AdEventStore].
 */
class AdEventReporter(
    private val adEventStore: AdEventStore,
    private val appConfig: AppConfig,
    private val scope: CoroutineScope,
    private val eCommClient: ECommClient,
) : AdAnalytics {

    /**
     * The subscription state is read on each call, so an event carries the state at the moment it
     * is recorded. Because the right-hand pair of `+` wins, a "subscriber" key already in the
     * attributes, as a high-impact data map could hold, is replaced.
     */
    private fun report(name: String, attributes: Map<String, Any?>) {
        adEventStore.record(AdAnalyticsEvent(name, attributes + ("subscriber" to eCommClient.isSubscribed())))
    }

    /**
     * The three page keys come first and the extras after them, and mapOf keeps the last of
     * duplicate keys, so an extra named like a page key would override it. A null placement or
     * page kind stays in the map as a null value rather than being dropped.
     */
    private fun reportOnPage(name: String, pageName: String, placement: String?, pageKind: String?, vararg extra: Pair<String, Any?>) =
        report(name, mapOf("pageName" to pageName, "placement" to placement, "pageKind" to pageKind, *extra))

    /**
     * The ad's own details travel as extras: an ismax request with adId "x" and no type or size
     * records ismax=true, adId="x", adType=null and adSize=null beside the page keys.
     */
    override fun trackAdRequest(
        pageName: String,
        ismax: Boolean,
        adId: String?,
        adType: String?,
        adSize: String?,
        pageKind: String?,
        placement: String?,
    ) = reportOnPage("AdRequest", pageName, placement, pageKind, "ismax" to ismax, "adId" to adId, "adType" to adType, "adSize" to adSize)

    override fun trackAdNoFill(pageName: String, placement: String?, pageKind: String?) =
        reportOnPage("AdNoFill", pageName, placement, pageKind)

    override fun trackAdResponseFail(pageName: String, placement: String?, pageKind: String?) =
        reportOnPage("AdResponseFail", pageName, placement, pageKind)

    override fun trackAdResponseSuccess(pageName: String, placement: String?, pageKind: String?) =
        reportOnPage("AdResponseSuccess", pageName, placement, pageKind)

    /**
     * The high-impact events take no page arguments; their attributes are exactly the given map
     * plus the subscriber flag.
     */
    override fun trackAdPreviewDuration(hidData: Map<String, String>) = report("AdPreviewDuration", hidData)

    override fun trackAdRender(hidData: Map<String, String>) = report("AdRender", hidData)

    override fun trackAdViewableChange(hidData: Map<String, String>) = report("AdViewableChange", hidData)

    override fun trackVideoAutoPlay(pageName: String, placement: String?, pageKind: String?) =
        reportOnPage("VideoAutoPlay", pageName, placement, pageKind)

    override fun trackVideoPlay(pageName: String, placement: String?, pageKind: String?) =
        reportOnPage("VideoPlay", pageName, placement, pageKind)

    override fun trackVideoPause(pageName: String, placement: String?, pageKind: String?) =
        reportOnPage("VideoPause", pageName, placement, pageKind)

    override fun trackVideoMute(pageName: String, placement: String?, pageKind: String?) =
        reportOnPage("VideoMute", pageName, placement, pageKind)

    override fun trackVideoUnmute(pageName: String, placement: String?, pageKind: String?) =
        reportOnPage("VideoUnmute", pageName, placement, pageKind)

    /**
     * Playback in seconds and playback in percent go under separate keys and event names, so the
     * two kinds stay apart downstream.
     */
    override fun trackVideoPlayback(pageName: String, placement: String?, pageKind: String?, playbackSeconds: Int) =
        reportOnPage("VideoPlayback", pageName, placement, pageKind, "playbackSeconds" to playbackSeconds)

    override fun trackVideoPlaybackPercent(pageName: String, placement: String?, pageKind: String?, playbackPercent: Int) =
        reportOnPage("VideoPlaybackPercent", pageName, placement, pageKind, "playbackPercent" to playbackPercent)

    override fun trackVideoLoop(pageName: String, placement: String?, pageKind: String?) =
        reportOnPage("VideoLoop", pageName, placement, pageKind)

    override fun trackVideoStart(pageName: String, placement: String?, pageKind: String?) =
        reportOnPage("VideoStart", pageName, placement, pageKind)

    /**
     * The button's text is the only extra here, recorded as given.
     */
    override fun trackCtaClick(pageName: String, placement: String?, pageKind: String?, ctaText: String) =
        reportOnPage("CtaClick", pageName, placement, pageKind, "ctaText" to ctaText)

    override fun trackVideoImpression(pageName: String, placement: String?, pageKind: String?) =
        reportOnPage("VideoImpression", pageName, placement, pageKind)
}
