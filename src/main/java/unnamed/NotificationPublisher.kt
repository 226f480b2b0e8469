package unnamed

import com.peltador.android.analytics.AnalyticsClient

/**
 * A binding of the app's graph over the analytics client, a breaking news helper and the content
 * cache; no code uses any of its members.
 */
class NotificationPublisher(
    private val analyticsClient: AnalyticsClient,
    private val breakingNewsHelper: BreakingNewsHelper,
    private val contentCache: ContentCache,
)
