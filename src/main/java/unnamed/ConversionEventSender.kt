package unnamed

import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * Sends the activity's conversion events through the analytics client in the page-tracking scope (case 40); no caller reads a member of it.
 */
class ConversionEventSender(
    private val analyticsClient: AnalyticsClient,
    private val et2Scope: ET2Scope,
)
