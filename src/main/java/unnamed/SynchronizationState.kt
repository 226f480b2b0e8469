package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether a saved-articles sync is running. One instance is shared, so every observer sees the
 * same state; [start] and [finish] bracket each sync.
 */
class SynchronizationState {
    private val _syncing = MutableStateFlow(false)

    val syncing: StateFlow<Boolean> = _syncing.asStateFlow()

    fun start() {
        _syncing.value = true
    }

    fun finish() {
        _syncing.value = false
    }
}
