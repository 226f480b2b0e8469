/*
 * Bridges a web view's page load back to Kotlin: construction enables JavaScript and registers
 * this object under LISTENER_NAME, and injectLoadListenerScript later runs a script that calls
 * loaded through that name.
 */
package unnamed

import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * Utility for determining when a [webView] has finished loading by injecting a script listening for
 * the DOMContentLoaded event.
 */
class WebViewLoadListener(
    val webView: WebView,
    private val onLoaded: () -> Unit
) {

    init {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(this, LISTENER_NAME)
    }

    /**
     * Only annotated methods are reachable from page JavaScript.
     */
    @JavascriptInterface
    fun loaded() {
        logInfo("WebViewLoadedListener.loaded callback received")
        onLoaded()
    }

    fun injectLoadListenerScript() {
        try {
            // Checking readyState first means the callback still fires when the script runs after
            // DOMContentLoaded has already passed.
            webView.evaluateJavascript(
                ";(function (){\n" +
                    "    console.log(\"Initiating DOMContentLoaded callback\");\n" +
                    "    if (document.readyState === 'interactive' || document.readyState === 'complete') {\n" +
                    "        console.log(\"DOM already interactive/complete\");\n" +
                    "        $LISTENER_NAME.loaded();\n" +
                    "    } else {\n" +
                    "        window.addEventListener('DOMContentLoaded', function(event) {\n" +
                    "            console.log(\"Received DOMContentLoaded callback\");\n" +
                    "            $LISTENER_NAME.loaded();\n" +
                    "        });\n" +
                    "    }\n" +
                    "})();",
                { }
            )
        } catch (e: Throwable) {
            // Any failure while evaluating the script is logged rather than thrown.
            logVerboseMessage("handleScriptInflationError", e)
        }
    }

    companion object {
        const val LISTENER_NAME = "WebViewLoadedListener"
    }
}
