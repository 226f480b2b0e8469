package unnamed

import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.features.games.gameshub.PlayTabPreferencesStore
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * What the Play tab's screen takes from its activity's graph: the switches and remote threshold of
 * the scroll prompt and the prompt itself (the Iterate survey), the tab's preferences, analytics
 * and the page tracker.
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface PlayTabEntryPoint {
    fun featureFlags(): FeatureFlags

    fun remoteConfig(): RemoteConfig

    fun scrollPrompt(): IterateEventTracker

    fun playTabPreferencesStore(): PlayTabPreferencesStore

    fun analytics(): AnalyticsClient

    fun pageTracker(): PageTrackerScope
}
