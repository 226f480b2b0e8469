package unnamed

/**
 * What a share reports to analytics besides the shared link: the [section] of the app it was
 * started from.
 */
data class ShareAnalyticsData(
    val section: String,
)
