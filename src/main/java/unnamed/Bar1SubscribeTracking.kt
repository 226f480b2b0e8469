package unnamed

/**
 * The Bar1 subscribe banner's analytics, as its Kotlin callers reach them: the same "bar one" and
 * "static subscribe" labels as the banner's own composable file (Bar1SubscribeBannerKt); keep the
 * two in step.
 */
fun AnalyticsTracker2.trackSubscribeView(targetUrl: String) =
    trackDisplay("bar one", "static subscribe", targetUrl, "bar one cta", null)

fun AnalyticsTracker2.trackSubscribeTap(targetUrl: String) =
    trackInteraction(
        action = "bar one",
        label = "static subscribe",
        subcategory = "goto-subscribe",
        subscript = targetUrl,
        event = "tap",
        conditionDetail = "bar one cta",
    )

/** [trackSubscribeTap] as the Today tab calls it, with the tapped [button]'s label. */
@JvmName("trackSubscribeTapWith")
fun trackSubscribeTap(analytics: AnalyticsTracker2, button: String) = analytics.trackSubscribeTap(button)
