package unnamed

import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.saved.SaveTooltipStateManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** What the main screen's Compose content takes from the app graph. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface MainActivityEntryPoint {
    fun saveTooltipStateManager(): SaveTooltipStateManager

    fun experiments(): PlayTabExperiments

    fun eventTrackerClient(): EventTrackerClient
}
