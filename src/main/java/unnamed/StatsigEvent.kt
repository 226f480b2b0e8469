/*
 * A closed set of events: an override key change, a config update carrying state, or a user-data
 * change.
 */
package unnamed

import com.peltador.android.statsig.StatsigState

sealed interface StatsigEvent {
    data class OverrideChanged(val key: String) : StatsigEvent
    data class ConfigUpdated(val freshness: StatsigState) : StatsigEvent
    data object UserDataChanged : StatsigEvent
}
