/*
 * Inline avatar URL wrapper; the factory appends location directly to a fixed base.
 */
package unnamed

import android.net.Uri

@JvmInline
value class AvatarUrl(val url: String) {
    fun getLastPathSegment2(): String {
        // The !! throws when the URL has no path segment.
        return Uri.parse(url).lastPathSegment!!
    }

    companion object {
        fun avatarUrl(location: String): AvatarUrl {
            return AvatarUrl("https://avatar.example$location")
        }
    }
}
