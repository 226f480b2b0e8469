package unnamed

import android.net.Uri
import com.peltador.navigation.deeplink.DeepLinkManager

/**
 * The web address to open when no screen of the app takes a link: the address the link carries in
 * its [FALLBACK_PARAM] query parameter, or the link itself when it is a web address.
 */
object FallbackUrlExtractor {
    const val FALLBACK_PARAM = "fallbackUrl"

    fun extract(url: String): String? {
        val carried = runCatching { Uri.parse(url).getQueryParameter(FALLBACK_PARAM) }.getOrNull()
        return when {
            DeepLinkManager.isWebUrl(carried) -> carried
            DeepLinkManager.isWebUrl(url) -> url
            else -> null
        }
    }
}
