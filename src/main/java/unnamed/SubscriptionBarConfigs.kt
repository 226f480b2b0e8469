package unnamed

import com.peltador.android.features.home.ui.today.Bar1BannerConfig

/**
 *  A wrapper class that contains the configs for the free month subscription bar
 *  and the Bar1 banner
 */
data class SubscriptionBarConfigs(
    val freeMonthBarConfig: FreeMonthSubscribeBarConfig?,
    val bar1BannerConfig: Bar1BannerConfig?
)
