package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Where the user started the current playback from (a screen or module name), for play events. */
interface PlaySourceProvider {
    fun source(): StateFlow<String?>
}
