package unnamed

import com.peltador.android.deeplink.NytUriHandler

/** Navigates to a uri (an app deep link or a web address) from the activity through its deep-link handler. */
class UriNavigator(private val uriHandler: NytUriHandler) : UriOpener {

    override fun openUri(uri: String) {
        uriHandler.openUri(uri)
    }
}
