package unnamed

import com.peltador.android.analytics.properties.AnalyticsConfig

/**
 * A binding the app graph builds over AnalyticsConfig. No code reads a member of it.
 */
class AnalyticsClientImpl(
    @Suppress("unused") private val analyticsConfig: AnalyticsConfig,
)
