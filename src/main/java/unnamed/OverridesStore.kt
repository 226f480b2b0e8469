package unnamed

import com.peltador.android.statsig.integration.StatsigStoreIntegration

/**
 * Developer overrides of Statsig parameters, keyed "store.parameter".
 */
interface OverridesStore {
    fun sortedIntegrations(): Set<StatsigStoreIntegration>

    fun setOverride(key: String, override: LocalOverride)

    fun clearOverride(key: String)

    fun overridesWithPrefix(path: String): Map<String, LocalOverride>

    fun currentValue(key: String): String?

    fun overridesMap(): Map<String, Map<String, Any>>

    fun getOverride(key: String): LocalOverride?
}
