package unnamed

import android.webkit.WebView
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * The bridge between native code and the pages of the web views attached to it: [callAsync] runs a
 * script in a page on the dispatcher given (the main one by default, where a WebView must be used)
 * and returns what the script gives back (the JSON text of its value, "null" for none). Attaching a
 * view turns on its JavaScript; detaching it cancels the calls still waiting on its page, which a
 * detached page no longer answers.
 */
class WebViewBridgeImpl : WebViewBridge {
    private val pending = mutableMapOf<WebView, MutableSet<CancellableContinuation<String?>>>()

    override fun attach(webView: WebView) {
        webView.settings.javaScriptEnabled = true
    }

    override fun detach(webView: WebView) {
        pending.remove(webView)?.toList()?.forEach { it.cancel() }
    }

    override suspend fun callAsync(webView: WebView, str: String, dispatcher: CoroutineDispatcher): Any? =
        withContext(dispatcher) {
            suspendCancellableCoroutine { continuation ->
                val calls = pending.getOrPut(webView) { mutableSetOf() }
                calls.add(continuation)
                continuation.invokeOnCancellation { calls.remove(continuation) }
                webView.evaluateJavascript(str) { result ->
                    calls.remove(continuation)
                    if (continuation.isActive) continuation.resume(result)
                }
            }
        }
}
