package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The reader's text scale for the screens that scale text as they draw (Compose), kept in step
 * with the stored text size by the text size screen.
 */
class FontScaleStore {
    private val scale = MutableStateFlow(1f)

    val fontScale: StateFlow<Float> = scale.asStateFlow()

    fun update(newScale: Float) {
        scale.value = newScale
    }
}
