package unnamed

import android.net.Uri

/**
 * A simple allow-list processor for deep links.
 *
 * All known host values for an incoming deep link URI must be added to [allowedHosts].
 */
internal class DeepLinkAllowlist(private val allowedHosts: List<String>) {

    fun isAllowedUri(uri: Uri): Boolean {
        // An empty list rejects every URI. The scheme must be exactly "exampleapp" and the host
        // must be listed, so a null host fails.
        return (allowedHosts.isNotEmpty() && "exampleapp" == uri.scheme &&
            allowedHosts.contains(uri.host))
    }

    fun normalizeUri(uri: Uri): Uri {
        val host = uri.host
        // Any notifications link maps to this fixed URI, whatever its path or query.
        if ("notifications" == host) {
            return Uri.parse("exampleapp://reader/lp/notifications")
        }
        // Other links keep host, path and query, but the scheme becomes https for parsing.
        return uri.buildUpon().scheme(PARSING_SCHEME).build()
    }

    companion object {
        const val PARSING_SCHEME = "https"
    }
}
