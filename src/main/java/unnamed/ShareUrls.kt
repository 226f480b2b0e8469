package unnamed

import android.net.Uri

/**
 * The query parameters the share sheet puts on a shared link: the share's label, which tells the
 * shared link's visits apart by where they were shared from, and the content type.
 */
object ShareUrls {
    const val PARAM_SHARE_LABEL = "share_label"
    const val PARAM_CONTENT_TYPE = "content_type"

    /** [url] with [label] as its share label; unchanged when there is no label. */
    fun withShareLabel(url: String, label: String?): String =
        if (label.isNullOrEmpty()) url else withParameter(url, PARAM_SHARE_LABEL, label)

    /** [url] with [contentType] as its content type. */
    fun withContentType(url: String, contentType: String): String =
        withParameter(url, PARAM_CONTENT_TYPE, contentType)

    // Replaces a parameter of the same name, keeps the others in order.
    private fun withParameter(url: String, name: String, value: String): String {
        val uri = Uri.parse(url)
        val builder = uri.buildUpon().clearQuery()
        uri.queryParameterNames.filter { it != name }.forEach { other ->
            uri.getQueryParameters(other).forEach { builder.appendQueryParameter(other, it) }
        }
        return builder.appendQueryParameter(name, value).build().toString()
    }
}
