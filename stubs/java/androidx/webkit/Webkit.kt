// Stand-in for the parts of androidx.webkit:webkit that the app calls; no registry here serves that library.
// The render-process client is bridged to the framework's own (API 29+), so unresponsive/responsive reports
// reach the app as they would through the library.
package androidx.webkit

import android.os.Build
import android.webkit.WebView

object WebViewFeature {
    const val WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE = "WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE"

    /** Only the render-process client feature is known here; the framework has it from API 29. */
    @JvmStatic
    fun isFeatureSupported(feature: String): Boolean =
        feature == WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}

abstract class WebViewRenderProcess {
    abstract fun terminate(): Boolean
}

abstract class WebViewRenderProcessClient {
    abstract fun onRenderProcessUnresponsive(view: WebView, renderer: WebViewRenderProcess?)
    abstract fun onRenderProcessResponsive(view: WebView, renderer: WebViewRenderProcess?)
}

object WebViewCompat {
    /** Registers [client] with the framework WebView (API 29+); null removes the one registered. */
    @JvmStatic
    fun setWebViewRenderProcessClient(webview: WebView, client: WebViewRenderProcessClient?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        webview.setWebViewRenderProcessClient(client?.let { compat ->
            object : android.webkit.WebViewRenderProcessClient() {
                override fun onRenderProcessUnresponsive(view: WebView, renderer: android.webkit.WebViewRenderProcess?) =
                    compat.onRenderProcessUnresponsive(view, renderer?.let(::FrameworkRenderProcess))

                override fun onRenderProcessResponsive(view: WebView, renderer: android.webkit.WebViewRenderProcess?) =
                    compat.onRenderProcessResponsive(view, renderer?.let(::FrameworkRenderProcess))
            }
        })
    }

    private class FrameworkRenderProcess(private val process: android.webkit.WebViewRenderProcess) : WebViewRenderProcess() {
        override fun terminate(): Boolean = process.terminate()
    }
}
