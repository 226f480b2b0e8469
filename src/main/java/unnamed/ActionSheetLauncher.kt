package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Asks the screen that hosts the action sheet to bring it up. Each [launch] is one request; the
 * host collects [requests] and opens the bottom sheet, which then reads the sheet's state.
 */
class ActionSheetLauncher {
    private val _requests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val requests: SharedFlow<Unit> = _requests.asSharedFlow()

    fun launch() {
        _requests.tryEmit(Unit)
    }
}
