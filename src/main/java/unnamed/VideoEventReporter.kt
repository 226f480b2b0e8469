package unnamed

/**
 * A binding of the app graph (case 511's reporter of video events, to the video analytics tracker and the ET2 video tracker); no code uses a member of it beyond its constructor.
 */
class VideoEventReporter(
    @Suppress("unused") private val videoAnalyticsTracker: VideoAnalyticsTracker,
    @Suppress("unused") private val et2VideoTracker: Et2VideoTracker,
)
