package unnamed

import com.peltador.android.growthui.common.models.DataConfigId

/**
 * The growth screens' remote configurations as last loaded: which [DataConfigId]s are switched on,
 * either fresh from the remote config or read back from its cache, where the copy can be stale.
 */
sealed class DataConfigResult {
    abstract val enabledConfigs: Set<DataConfigId>

    data class Fetched(override val enabledConfigs: Set<DataConfigId>) : DataConfigResult()

    /** A cached copy loaded at [loadedAtMillis]; it is stale once older than [maxAgeMillis]. */
    data class Cached(
        override val enabledConfigs: Set<DataConfigId>,
        val loadedAtMillis: Long,
        val maxAgeMillis: Long,
    ) : DataConfigResult() {
        fun isStale(nowMillis: Long = System.currentTimeMillis()): Boolean = nowMillis - loadedAtMillis > maxAgeMillis
    }
}
