package unnamed

import com.peltador.android.analytics.AnalyticsClient

/**
 * A binding the app graph builds over AnalyticsClient. No code in the tree reads a member of it,
 * and none shows what more it holds.
 */
class AnalyticsReporter(
    @Suppress("unused") private val analyticsClient: AnalyticsClient,
)
