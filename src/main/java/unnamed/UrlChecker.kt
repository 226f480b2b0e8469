package unnamed

import com.peltador.navigation.deeplink.NytUrl

/** Which links the app shows itself: its own deep links and pages on the publisher's hosts. */
object UrlChecker {
    fun isSupported(url: String?): Boolean = NytUrl.isDeepLink(url) || NytUrl.isNytUrl(url)
}
