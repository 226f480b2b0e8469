package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** Gives a message's composables the hosting activity's [MessageAnalytics]. */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface MessageAnalyticsEntryPoint {
    fun messageAnalytics(): MessageAnalytics
}
