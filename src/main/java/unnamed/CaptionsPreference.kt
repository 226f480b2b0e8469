package unnamed

import com.peltador.android.media.util.CaptionPrefManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether video captions show: the stored choice, or the system's caption setting until the user
 * chooses. Changes made through [setEnabled] are stored and seen by collectors at once.
 */
class CaptionsPreference(private val captionPrefManager: CaptionPrefManager) {
    private val enabled = MutableStateFlow(captionPrefManager.areCaptionsEnabled())

    operator fun invoke(): StateFlow<Boolean> = enabled.asStateFlow()

    fun setEnabled(enabled: Boolean) {
        captionPrefManager.setCaptionsEnabled(enabled)
        this.enabled.value = enabled
    }
}
