package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.peltador.android.utils.snackbar.SnackbarMessage

/**
 * Holds the snackbar message of an activity that shows its snackbars in Compose. SnackbarUtil posts and
 * dismisses through it; the screen's SnackbarHostState shows [currentMessage].
 */
class SnackbarViewModel : ViewModel() {

    /** The message to show, or null when none is to be shown. */
    var currentMessage: SnackbarMessage? by mutableStateOf(null)
        private set

    /** Replaces whatever message was showing. */
    fun show(message: SnackbarMessage) {
        currentMessage = message
    }

    fun dismiss() {
        currentMessage = null
    }
}
