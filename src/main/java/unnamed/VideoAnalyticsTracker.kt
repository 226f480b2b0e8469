package unnamed

import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.media.util.CaptionPrefManager
import com.peltador.android.utils.NetworkStatus
import dagger.Lazy

/**
 * A binding the app graph builds over AnalyticsClient, AppLaunchInfo, CaptionPrefManager,
 * EventReporter, a Lazy, NetworkStatus, PageContext, SubauthClient and three Strings. No code
 * reads a member of it.
 */
class VideoAnalyticsTracker(
    @Suppress("unused") private val analyticsClient: AnalyticsClient,
    @Suppress("unused") private val subauthClient: SubauthClient,
    @Suppress("unused") private val eventReporter: EventReporter,
    @Suppress("unused") private val pageContext: PageContext,
    @Suppress("unused") private val lazy: Lazy<*>,
    @Suppress("unused") private val appLaunchInfo: AppLaunchInfo,
    @Suppress("unused") private val value: String,
    @Suppress("unused") private val value2: String,
    @Suppress("unused") private val value3: String,
    @Suppress("unused") private val captionPrefManager: CaptionPrefManager,
    @Suppress("unused") private val networkStatus: NetworkStatus,
)
