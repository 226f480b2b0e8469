package unnamed

/**
 * The events of a high-impact display ad, each with the ad's own report ([hidData]) as it sent it.
 */
sealed interface HIDEvent {
    val hidData: Map<String, String>

    data class AdPreviewDurationEvent(
        override val pos: String,
        override val pageType: String?,
        override val hidData: Map<String, String>,
    ) : AdEvent(pos, pageType), HIDEvent

    data class AdRenderEvent(
        override val pos: String,
        override val pageType: String?,
        override val hidData: Map<String, String>,
    ) : AdEvent(pos, pageType), HIDEvent

    data class AdViewableChangeEvent(
        override val pos: String,
        override val pageType: String?,
        override val hidData: Map<String, String>,
    ) : AdEvent(pos, pageType), HIDEvent
}
