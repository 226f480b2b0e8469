package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Tells the restricted-mode detector whether video restriction is enabled, and emits whenever
 * that setting may have changed (the emitted value is not read, only the change).
 */
interface RestrictionConfig {
    fun isRestrictionEnabled(): Boolean

    fun configChanges(): Flow<*>
}
