/*
 * An interface that only declares read-only dependency properties, covering subscription,
 * analytics, preferences, configuration, banner and network concerns; implementers supply them
 * all, and it holds no behaviour of its own.
 */
package unnamed

import com.peltador.android.utils.NetworkStatus

import com.peltador.android.utils.AppPreferences
import com.peltador.android.features.abovenavbanner.freemonth.FreeMonthTopOfNavEventSender
import com.peltador.android.features.abovenavbanner.tip.TopAppTipEventSender

interface UtilityYouTabEventSources {
    val userSubscriptionState: UserSubscriptionState
    val analyticsTracker: AnalyticsTracker
    val appPreferences: AppPreferences
    val featureFlags: FeatureFlags
    val remoteConfig: RemoteConfig
    val bannerStateStore: BannerStateStore
    val networkMonitor: NetworkStatus
    val topAppTipEventSender: TopAppTipEventSender
    val freeMonthTopOfNavEventSender: FreeMonthTopOfNavEventSender
}
