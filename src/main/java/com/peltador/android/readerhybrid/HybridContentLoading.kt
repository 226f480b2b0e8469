package com.peltador.android.readerhybrid

import com.peltador.android.api.cms.ArticleAsset
import com.peltador.android.fragment.article.hybrid.GetAllCookiesCommand
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AuthClient
import unnamed.Logger

/**
 * The loading half of [HybridWebView.loadContent], which needs coroutines for the config work.
 */
object HybridContentLoading {

    /** The origin the hybrid html is loaded under, as the other hybrid loaders use it. */
    private const val BASE_URL = "https://www.publisher.example"

    @JvmStatic
    fun launchLoad(
        view: HybridWebView,
        authClient: AuthClient,
        hybridBody: String?,
        asset: ArticleAsset,
        source: HybridWebView.HybridSource,
    ): Job {
        // Interactives run with the bridge's page side in front; articles and the Today tab get
        // the hybrid scripts after their config.
        val type = if (source == HybridWebView.HybridSource.INTERACTIVE) WebViewType.EMBEDDED else WebViewType.HYBRID
        view.hybridWebViewConfigurer.configure(view, type)
        view.darkModeManager.applyDarkMode(view)
        view.nativeBridge?.release()
        // The page asks the signed-in session's cookies of the auth client through the bridge.
        val bridge = view.nativeBridgeFactory.createBridge(
            view,
            GetAllCookiesCommand(authClient),
            *view.commands.toTypedArray(),
        )
        view.nativeBridge = bridge
        val span = view.defaultTracer.create("hybrid_load", source.name.lowercase())
        span.start(false)
        return view.scope.launch {
            try {
                // The config belongs to the page view being shown now.
                val pageViewId = view.et2Scope.pageTracker()?.pageContext()?.pageviewId().orEmpty()
                val html = withContext(view.ioDispatcher) {
                    view.hybridConfigManager.getBridgeSupportedHtml(asset, hybridBody.orEmpty(), type, bridge, pageViewId)
                }
                view.loadDataWithBaseURL(BASE_URL, html, "text/html", "utf-8", null)
                span.end()
            } catch (t: Throwable) {
                span.error(t)
                if (t is kotlinx.coroutines.CancellationException) throw t
                Logger.logErrorWithMessage(t, "Unable to load hybrid content")
            }
        }
    }
}
