package unnamed

import com.peltador.android.deeplink.types.handoff.HandoffSource
import java.net.URI

/**
 * Resolves the handoff destination for a URL string.
 * Returns Cooking for the cooking host, Athletic for Athletic paths on the publisher's hosts, null otherwise.
 */
fun resolveHandoffDestination(url: String): HandoffSource.Destination? {
    // Malformed input gives null instead of throwing.
    val uri = runCatching { URI(url) }.getOrNull() ?: return null
    // Relative URIs have no host and give null; the host is lowercased, but the path keeps its
    // case.
    val host = uri.host?.lowercase() ?: return null
    val path = uri.path ?: ""
    return when {
        // Checked first because this host also ends with the publisher suffix.
        host == "cooking.newsreader.example" -> HandoffSource.Cooking
        isPublisherHost(host) && isAthleticPath(path) -> HandoffSource.Athletic
        else -> null
    }
}

private fun isPublisherHost(host: String): Boolean =
    host == "newsreader.example" || host.endsWith(".newsreader.example")

/**
 * Returns true if the path is `/athletic` or lies under `/athletic/`.
 */
private fun isAthleticPath(path: String): Boolean =
    path == "/athletic" || path.startsWith("/athletic/")

/**
 * Only the scheme prefix is checked, ignoring case; the rest is not parsed.
 */
fun isHttpUrl(uri: String): Boolean =
    uri.startsWith("https://", ignoreCase = true) || uri.startsWith("http://", ignoreCase = true)
