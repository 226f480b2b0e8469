/*
 * Pushes a page view id into a hybrid web view by running a script built from HybridAdScripts, and
 * registers web views with the mobile ads SDK. The last id sent is kept, so repeated calls with
 * the same id do nothing.
 */
package com.peltador.android.ad

import android.webkit.ValueCallback
import android.webkit.WebView
import com.google.android.gms.ads.MobileAds
import com.peltador.android.logging.NYTLogger
import com.peltador.android.readerhybrid.HybridWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.HybridAdScripts

class OneWebviewAdHelper(private val hybridAdScripts: HybridAdScripts) {
    private var pageViewId: String? = null
    private val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main

    fun registerWebView(webView: WebView) = MobileAds.registerWebView(webView)

    /**
     * Discards whatever value the evaluated script returns.
     */
    object EmptyValueCallback: ValueCallback<String> {
        override fun onReceiveValue(value: String?) {}
    }

    /**
     * Only updates the webview if the pageViewId has changed
     */
    fun updatePageViewId(newPageViewId: String, oneWebview: HybridWebView, lifecycleScope: CoroutineScope) {
        if (pageViewId != newPageViewId) {
            lifecycleScope.launch {
                try {
                    // The script text is built on the main dispatcher before being evaluated in
                    // the web view.
                    val script = withContext(mainDispatcher) { hybridAdScripts.pageViewIdScript(newPageViewId) }
                    oneWebview.evaluateJavascript(script, EmptyValueCallback)
                } catch (e: Throwable) {
                    NYTLogger.i(e, "Error during updating pageViewId")
                }
            }
        }
        // Recorded at once, even if the launched script later fails, so a failed push is not
        // retried for the same id.
        pageViewId = newPageViewId
    }
}
