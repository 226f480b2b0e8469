package unnamed

import com.peltador.android.deeplink.NytUriHandler
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.snackbar.SnackbarUtil

/**
 * Opens a tapped link through the app's deep-link handler; offline it only says so, since nothing
 * would load.
 */
class UriLinkOpener(
    private val uriHandler: NytUriHandler,
    private val networkStatus: NetworkStatus,
    private val snackbarUtil: SnackbarUtil,
) : LinkOpener {

    override fun openUri(uri: String) {
        if (!networkStatus.isOnline()) {
            snackbarUtil.showNoNetworkMessage()
            return
        }
        uriHandler.openUri(uri)
    }
}
