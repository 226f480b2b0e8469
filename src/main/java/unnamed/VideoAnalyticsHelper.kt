package unnamed

/**
 * A binding of the app's graph, built for each inline video presenter over the activity's video
 * tracking context and the media analytics; the tree shows none of its members.
 */
class VideoAnalyticsHelper(
    private val videoTrackingContext: Any,
    private val mediaAnalytics: MediaAnalytics,
)
