package unnamed

import com.peltador.android.eventtracker.context.PageContext

/**
 * A binding of the app's graph, built for each inline video presenter over the activity's video
 * tracking context and the media analytics; no code uses any of its members.
 */
class VideoAnalyticsHelper(
    private val videoTrackingContext: PageContext,
    private val mediaAnalytics: MediaAnalytics,
)
