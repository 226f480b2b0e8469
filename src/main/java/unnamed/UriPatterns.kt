package unnamed

import android.net.Uri

/** Path matching for [UriMatcher]: a link matches a pattern such as "/login/" when its path lies under it. */
object UriPatterns {
    @JvmStatic
    fun matches(uri: Uri, pattern: String): Boolean {
        val path = uri.path ?: return false
        return withSlash(path).startsWith(withSlash(pattern))
    }

    private fun withSlash(path: String) = if (path.endsWith("/")) path else "$path/"
}
