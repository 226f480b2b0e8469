package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * A deep-link handler of the games generation (UriMatcher and its path handlers): it says whether
 * it takes a link and builds the intent that opens it. Not [UriHandler], which only opens
 * a URL outside the app.
 */
interface DeeplinkUriHandler {
    fun canHandle(uri: Uri): Boolean

    suspend fun handle(
        context: Context,
        uri: Uri,
        referrer: String,
        referringSource: ProviderState?,
        isInternal: Boolean,
        extra: String?,
    ): Intent?
}
