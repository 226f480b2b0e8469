package unnamed

import android.content.res.Resources
import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.meter.MeterServiceDAOImpl
import com.peltador.android.push.BreakingNewsAlertManager

/**
 * A binding of the app's graph whose members no code uses: built over the analytics
 * client, the breaking news alert manager, the subauth client, the stats tracker, the resources
 * and the meter service.
 */
class BreakingNewsHelper(
    private val analyticsClient: AnalyticsClient,
    private val alertManager: BreakingNewsAlertManager,
    private val subauthClient: SubauthClient,
    private val statsTracker: StatsTracker,
    private val resources: Resources,
    private val meterService: MeterServiceDAOImpl,
)
