package unnamed

import com.peltador.android.deeplink.NytUriHandler
import com.peltador.android.features.discovery.discoverytab.DiscoveryEventTracker
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.snackbar.SnackbarUtil

/**
 * Opens what the reader taps in the browse tab: offline it only says so (nothing would load),
 * online it reports the tap and hands the uri to the app's deep-link handler.
 */
class DiscoveryLinkOpener(
    private val uriHandler: NytUriHandler,
    private val networkStatus: NetworkStatus,
    private val snackbarUtil: SnackbarUtil,
    private val tracker: DiscoveryEventTracker,
) : UriOpener {

    override fun openUri(uri: String) {
        if (!networkStatus.isOnline()) {
            snackbarUtil.showNoNetworkMessage()
            return
        }
        tracker.trackLinkClick(uri)
        uriHandler.openUri(uri)
    }
}
