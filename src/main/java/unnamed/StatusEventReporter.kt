package unnamed

import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.utils.NetworkStatus

/**
 * A binding of the app's graph, built from the analytics client and the network status; no code uses any of its members.
 */
class StatusEventReporter(
    private val analyticsClient: AnalyticsClient,
    private val networkStatus: NetworkStatus,
)
