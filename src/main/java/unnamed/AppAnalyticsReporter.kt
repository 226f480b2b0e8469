package unnamed

import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.analytics.properties.AnalyticsConfig
import com.peltador.android.utils.NetworkStatus

/**
 * A binding the app graph builds over AnalyticsClient, AnalyticsConfig, DeviceConfig,
 * NetworkStatus and three Strings. No code reads a member of it.
 */
class AppAnalyticsReporter(
    @Suppress("unused") private val analyticsClient: AnalyticsClient,
    @Suppress("unused") private val analyticsConfig: AnalyticsConfig,
    @Suppress("unused") private val networkStatus: NetworkStatus,
    @Suppress("unused") private val deviceConfig: DeviceConfig,
    @Suppress("unused") private val value: String,
    @Suppress("unused") private val value2: String,
    @Suppress("unused") private val value3: String,
)
