/*
 * Groups the Play tab's dependencies as read-only properties, including its preferences store and
 * performance tracker, for an implementation to supply.
 */
package unnamed

import com.peltador.android.features.games.gameshub.PlayTabPreferencesStore

interface PlayTabDependencies {
    val collectionStore: RemoteConfig
    val loadingState: FragmentCallbacks
    val preferencesStore: PlayTabPreferencesStore
    val analytics: EventRecorder2
    val networkClient: FeatureFlags
    val timeSource: PlayTabPerformanceTracker
}
