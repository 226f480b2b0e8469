package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's [PlaySourceProvider]: the screen or module the user last started playback from, kept
 * for the play events; null until a screen reports one.
 */
class PlaySourceHolder : PlaySourceProvider {
    private val current = MutableStateFlow<String?>(null)

    override fun source(): StateFlow<String?> = current.asStateFlow()

    /** Called by the screen that starts playback, before it asks the player to play. */
    fun update(source: String?) {
        current.value = source
    }
}
