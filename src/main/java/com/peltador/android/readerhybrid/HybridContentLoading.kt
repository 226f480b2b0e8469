package com.peltador.android.readerhybrid

import android.content.SharedPreferences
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

    /** The reader's text size preference; its change is sent to the loaded page. */
    private const val TEXT_SIZE_KEY = "com.peltador.font.resize.font_scale_choice"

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
        view.loadedAsset = asset
        if (view.textSizeListener == null) {
            // Kept by the view: the preferences hold their listeners weakly.
            val listener = textSizeListener(view)
            view.textSizeListener = listener
            view.prefs.registerOnSharedPreferenceChangeListener(listener)
        }
        return view.scope.launch {
            try {
                val pageViewId = pageViewId(view)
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

    /** The config belongs to the page view being shown now. */
    private fun pageViewId(view: HybridWebView): String =
        view.et2Scope.pageTracker()?.pageContext()?.pageviewId().orEmpty()

    /**
     * On a text size change (only that key), the loaded page gets its config again, with the new
     * size, as an update script.
     */
    private fun textSizeListener(view: HybridWebView) =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            val asset = view.loadedAsset
            if (key == TEXT_SIZE_KEY && asset != null) {
                view.scope.launch {
                    try {
                        val script = withContext(view.ioDispatcher) {
                            view.hybridConfigManager.getUpdateHybridConfigScript(asset, pageViewId(view))
                        }
                        view.evaluateJavascript(script, null)
                    } catch (t: Throwable) {
                        if (t is kotlinx.coroutines.CancellationException) throw t
                        Logger.logErrorWithMessage(t, "Error during updateConfig()")
                    }
                }
            }
        }
}
