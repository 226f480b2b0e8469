/*
 * Handles each URL load request coming from a web view: it first records a tap interaction event
 * for the URL, then turns the URL into a view intent and resolves it through the deep link manager
 * in a coroutine on the given scope. When resolution yields an intent, a fixed set of
 * referring-source extras is removed before the activity is started, and failures are only logged.
 * The page context and block impression info supplied at construction are reused for every tracked
 * tap.
 */
package com.peltador.android.home.ui.hybrid

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.navigation.deeplink.DeepLinkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BlockImpressionInfo
import unnamed.ElementData
import unnamed.ElementInfo
import unnamed.EventSource
import unnamed.HybridUrlOverrider
import unnamed.Interactive
import unnamed.Logger
import unnamed.PageInfo
import java.net.URI
import com.peltador.android.eventtracker.context.PageContextWrapper

class HybridUrlOverriderImpl(deepLinkManager: DeepLinkManager,
                             eventTrackerClient: EventTrackerClient,
                             private val pageContextWrapper: PageContextWrapper,
                             private val blockImpressionInfo: BlockImpressionInfo) : HybridUrlOverrider {
    private val deepLinkManager = deepLinkManager
    private val eventTrackerClient = eventTrackerClient

    /**
     * Splits the URI for tracking: the reported url keeps only scheme, authority and path, while
     * the query becomes a list of name to value pairs. For example, a URL with path /p, query k=v
     * and a fragment gives url ending in /p and params [(k, v)]. A name repeated in the query
     * appears once, with its first value.
     */
    private fun trackAssetTap(pageContext: PageContextWrapper, uri: Uri, impressionInfo: BlockImpressionInfo){
        val pageUrl = URI(
            uri.getScheme(),
            uri.getAuthority(),
            uri.getPath(),
            null, // Ignore the query part of the input url
            null // ignore the fragment
        ).toString()
        eventTrackerClient.sendInteractionEvent(
            pageContext = pageContext,
            eventSource = EventSource.Tap(),
            element = ElementInfo(
                text = "asset tap",
                elementType = impressionInfo.elementType,
                data = ElementData(
                    url = pageUrl,
                    params = uri.queryParameterNames.map { qname ->
                        qname to uri.getQueryParameter(qname)
                    }
                ),
                details = impressionInfo.details
            ),
            pageInfo = PageInfo(pageType = "homepage", event = "tap")
        )
    }

    override fun shouldOverrideUrlLoading(
        webView: WebView,
        url: String,
        interactive: Interactive,
        scope: CoroutineScope
    ): Boolean {
        val uri = Uri.parse(url)
        trackAssetTap(pageContextWrapper, uri, blockImpressionInfo)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Resolution runs asynchronously, so this method returns before any activity is started; a
        // null result simply starts nothing.
        scope.launch {
            try {
                val resolvedIntent: Intent? = deepLinkManager.resolveIntent(webView.context, intent)
                if (resolvedIntent != null) {
                    resolvedIntent.removeExtra("et2_referring_source_type")
                    resolvedIntent.removeExtra("et2_referring_source_detail")
                    resolvedIntent.removeExtra("et2_referring_source_messageId")
                    resolvedIntent.removeExtra("et2_referring_source_alertId")
                    resolvedIntent.removeExtra("et2_referring_source_productId")
                    webView.context.startActivity(resolvedIntent)
                }
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
        // Returning true stops the WebView from loading the URL itself, whether or not resolution
        // later succeeds.
        return true
    }
}
