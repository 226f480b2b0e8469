package unnamed

/**
 * Where the ad events of a page are reported: each call names the page ([pageName]), the slot
 * ([placement]) and the kind of page ([pageKind]) the ad was on.
 */
interface AdAnalytics {
    fun trackAdRequest(
        pageName: String,
        ismax: Boolean,
        adId: String?,
        adType: String?,
        adSize: String?,
        pageKind: String?,
        placement: String?,
    )

    fun trackAdNoFill(pageName: String, placement: String?, pageKind: String?)

    fun trackAdResponseFail(pageName: String, placement: String?, pageKind: String?)

    fun trackAdResponseSuccess(pageName: String, placement: String?, pageKind: String?)

    /** How long a high-impact ad's preview showed, as [hidData] describes it. */
    fun trackAdPreviewDuration(hidData: Map<String, String>)

    fun trackAdRender(hidData: Map<String, String>)

    fun trackAdViewableChange(hidData: Map<String, String>)

    fun trackVideoAutoPlay(pageName: String, placement: String?, pageKind: String?)

    fun trackVideoPlay(pageName: String, placement: String?, pageKind: String?)

    fun trackVideoPause(pageName: String, placement: String?, pageKind: String?)

    fun trackVideoMute(pageName: String, placement: String?, pageKind: String?)

    fun trackVideoUnmute(pageName: String, placement: String?, pageKind: String?)

    fun trackVideoPlayback(pageName: String, placement: String?, pageKind: String?, playbackSeconds: Int)

    fun trackVideoPlaybackPercent(pageName: String, placement: String?, pageKind: String?, playbackPercent: Int)

    fun trackVideoLoop(pageName: String, placement: String?, pageKind: String?)

    fun trackVideoStart(pageName: String, placement: String?, pageKind: String?)

    fun trackCtaClick(pageName: String, placement: String?, pageKind: String?, ctaText: String)

    fun trackVideoImpression(pageName: String, placement: String?, pageKind: String?)
}
