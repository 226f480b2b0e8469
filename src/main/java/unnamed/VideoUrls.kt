/*
 * Recognizes video links. isVideoUrl compares scheme and host case-insensitively against fixed
 * sets, then requires the first path segment to be exactly "video". It finally relies on
 * extractVideoId to find a numeric segment.
 */
package unnamed

import android.net.Uri
import java.util.Locale

object VideoUrls {

    private val schemes = setOf("http", "https")
    private val hosts = setOf("news.example", "www.news.example", "www.stg.news.example")

    /**
     * True for http(s) links on a known host whose path starts with "video"
     * and contains a numeric video id.
     */
    fun isVideoUrl(uri: Uri): Boolean {
        // A null scheme becomes null, which is not in the set, so the URI is rejected.
        if (uri.scheme?.lowercase(Locale.ROOT) !in schemes) {
            return false
        }

        if (uri.host?.lowercase(Locale.ROOT) !in hosts) {
            return false
        }

        val path = uri.pathSegments

        if (path.firstOrNull() != "video") {
            return false
        }

        return extractVideoId(uri) != null
    }

    fun extractVideoId(uri: Uri): String? {
        val path = uri.pathSegments

        // Unlike isVideoUrl, extraction accepts "video" anywhere in the path and ignores scheme
        // and host.
        val indexOfVideo = path.indexOf("video")
        if (indexOfVideo < 0) {
            return null
        }

        val afterVideo = path.drop(indexOfVideo + 1)
        // Returns the first all-digit segment after "video", skipping non-numeric ones;
        // /video/world/12345/title gives "12345".
        return afterVideo.firstOrNull { it.length > 0 && it.all(Char::isDigit) }
    }
}
