/*
 * Unwraps links that carry their real target in the deep_link_value query parameter and hands that
 * inner URI, with the caller's context, ad params and referrer, to CachingUriLoader. Both resolve
 * and shouldOpenInApp depend on getDeepLinkValue, so a URI without the parameter yields null and
 * is not claimed.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

internal class DeepLinkInterceptor @Inject constructor(
    private val resolver: CachingUriLoader
) : UriHandler {
    override suspend fun resolve(
        hostActivity: Context,
        uri: Uri,
        sourceContext: String?,
        adParams: AdParams?,
        forceInWebView: Boolean,
        deepLinkReferrer: String?
    ): Intent? = getDeepLinkValue(uri)?.let {
        resolver.createSource(
            context = hostActivity,
            uri = Uri.parse(it),
            sourceContext = sourceContext,
            adParams = adParams,
            openInChromeTab = forceInWebView,
            deepLinkReferrer = deepLinkReferrer
        )
    }

    /**
     * The regex matches "http" anywhere in the host, so a host such as httpbin.org is also
     * rejected, while a null host counts as empty and passes.
     */
    override fun shouldOpenInApp(uri: Uri): Boolean = getDeepLinkValue(uri=uri) != null &&
            !Regex("https?").containsMatchIn(uri.host ?: "")

    fun getDeepLinkValue(uri: Uri): String? = uri.getQueryParameter(DEEP_LINK_VALUE_KEY)

    companion object {
        private const val DEEP_LINK_VALUE_KEY = "deep_link_value"
    }
}
