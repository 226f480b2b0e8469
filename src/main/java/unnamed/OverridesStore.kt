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

    /** The store integrations whose parameters can be overridden, by store name. */
    fun storeIntegrations(): Set<StatsigStoreIntegration> = sortedIntegrations()

    /** The keys of one store's parameters ("store.parameter"), each with its override. */
    fun overridesFor(storeName: String): Map<String, LocalOverride> = overridesWithPrefix(storeName)
}
