package unnamed

import com.peltador.android.features.abovenavbanner.freemonth.FreeMonthTopOfNavEventSender
import com.peltador.android.features.abovenavbanner.tip.TopAppTipEventSender
import com.peltador.android.ribbon.et2.DestinationEventTracker
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * What the ribbon's screen takes from its activity's graph: the Today tab's load journey, the
 * ribbon's event tracker and the event senders of the banners above the navigation.
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface RibbonEntryPoint {
    fun todayTabTracing(): TodayTabJourney

    fun destinationEventTracker(): DestinationEventTracker

    fun freeMonthTopOfNavEventSender(): FreeMonthTopOfNavEventSender

    fun topAppTipEventSender(): TopAppTipEventSender

    /** The activity's banner controller, which picks the banner above the navigation. */
    fun aboveNavBannerManager(): BannerController
}
