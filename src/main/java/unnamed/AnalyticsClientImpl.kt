package unnamed

import com.peltador.android.analytics.properties.AnalyticsConfig

/**
 * A binding the app graph builds over AnalyticsConfig. No code in the tree reads a member of it,
 * and none shows what more it holds.
 */
class AnalyticsClientImpl(
    @Suppress("unused") private val analyticsConfig: AnalyticsConfig,
)
