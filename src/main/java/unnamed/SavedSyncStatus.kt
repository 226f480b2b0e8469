package unnamed

import com.peltador.android.saved.SavedSyncState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app-wide state of the saved-articles sync. One instance is shared, so every screen sees
 * the same state; it starts idle.
 */
class SavedSyncStatus {
    private val _state = MutableStateFlow(SavedSyncState.Idle)

    val state: StateFlow<SavedSyncState> = _state.asStateFlow()

    fun setState(state: SavedSyncState) {
        _state.value = state
    }
}
