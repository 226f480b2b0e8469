package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Gives the one DataStore the Statsig local overrides persist to.
 */
object StatsigOverridesFactory {
    fun getStatsigOverridesDatastore(context: Context): DataStore<Preferences> =
        context.statsigOverridesDatastore
}
