package unnamed

import com.peltador.android.utils.snackbar.SnackbarUtil

/**
 * Tells the reader why the home page could not load (the no-network message when offline, the
 * generic error otherwise), with a retry.
 */
class HomeHelper(private val snackbarUtil: SnackbarUtil) {
    fun showLoadError(retry: () -> Unit) {
        snackbarUtil.showNetworkError(withRetry = true, retry = retry)
    }
}
