package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Keeps the splash screen up until the launcher's first content is ready. */
class SplashViewModel : ViewModel() {

    private val _isReady = MutableStateFlow(false)
    val isReady: StateFlow<Boolean> = _isReady.asStateFlow()

    /** The splash screen's keep-on-screen condition. */
    fun shouldKeepSplash(): Boolean = !_isReady.value

    fun onContentReady() {
        _isReady.value = true
    }
}
