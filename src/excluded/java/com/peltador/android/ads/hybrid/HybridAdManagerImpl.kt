/*
 * Pushes ad data into a hybrid WebView by running JavaScript in it. registerWebView must succeed
 * first: it configures the view, keeps it only through a weak reference, and builds the script
 * generator that the update methods use. Each update is launched on the injected dispatcher, which
 * defaults to main. It builds a script with the generator and evaluates it, and it does nothing
 * once the WebView has been collected.
 */
package com.peltador.android.ads.hybrid

import android.webkit.WebView
import com.peltador.android.hybrid.HybridScriptInflater
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.ref.WeakReference
import java.util.Objects
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.HybridAdManager
import unnamed.HybridAdTargetingUpdater
import unnamed.Logger
import unnamed.WebViewHelper
import com.squareup.moshi.Types

class HybridAdManagerImpl(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val scriptInflater: HybridScriptInflater,
    private val webViewHelper: WebViewHelper = WebViewHelper()
) : HybridAdManager {

    /**
     * Both lateinit fields are set only by a successful registerWebView; an update launched before
     * that throws when its coroutine reads them.
     */
    private lateinit var hybridScripts: HybridAdTargetingUpdater
    private lateinit var hybridWebView: WeakReference<WebView?>
    private val scope: CoroutineScope = CoroutineScope(Job() + dispatcher)
    private val moshi: Moshi = Moshi.Builder().build()

    override fun registerWebView(webView: WebView): Boolean {
        return try {
            webViewHelper.registerWebView(webView = webView)
            webViewHelper.enableThirdPartyCookies(webView = webView)
            hybridWebView = WeakReference(webView)
            hybridScripts = HybridAdTargetingUpdater(
                resources = Objects.requireNonNull(webView.resources),
                scriptInflater = scriptInflater
            )
            true
        } catch (e: Exception) {
            Logger.logInfoThrowable(e)
            false
        }
    }

    override fun updatePageViewId(pageViewId: String) {
        scope.launch {
            hybridWebView.get()?.let { webView ->
                val js = hybridScripts.updatePageviewId(pageviewId = pageViewId)
                webView.evaluateJavascript(js, null)
            }
        }
    }

    override fun updateAdTargeting(targetingData: Map<String, String>) {
        scope.launch {
            // The JSON is built before the WebView check; for example, mapOf("sov" to "1") gives
            // {"sov":"1"}.
            val json: String = targetingData.toJson()
            hybridWebView.get()?.let { webView ->
                val js = hybridScripts.updateAdTargeting(json = json)
                webView.evaluateJavascript(js, null)
            }
        }
    }

    private fun Map<String, String>.toJson(): String {
        val type = Types.newParameterizedType(
            MutableMap::class.java, String::class.java,
            String::class.java
        )
        val adapter: JsonAdapter<Any> = moshi.adapter(type)
        return adapter.toJson(this)
    }
}
