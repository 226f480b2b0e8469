package unnamed

import com.peltador.android.saved.SavedSyncState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app-wide state of the saved-articles sync. One instance is shared, so every screen sees
 * the same state; it starts idle. It also holds the published count of the last reading-list
 * download.
 */
class SavedSyncStatus : SyncTokenStore {
    private val _state = MutableStateFlow(SavedSyncState.Idle)

    private val _publishedCount = MutableStateFlow<Int?>(null)

    val state: StateFlow<SavedSyncState> = _state.asStateFlow()

    fun setState(state: SavedSyncState) {
        _state.value = state
    }

    val publishedCount: StateFlow<Int?> = _publishedCount.asStateFlow()

    override fun store(publishedCount: Int?) {
        _publishedCount.value = publishedCount
    }
}
