package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Tells the ribbon whether the Today tab has finished its first load: the Today tab reports the
 * end of each load (success or failure), and the ribbon waits on [state] before it moves the
 * pager on its own.
 */
class TodayLoadObserver {
    private val loaded = MutableStateFlow(false)
    val state: StateFlow<Boolean> = loaded.asStateFlow()

    fun onLoadFinished() {
        loaded.value = true
    }
}
