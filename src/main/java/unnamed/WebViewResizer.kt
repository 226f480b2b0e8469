/*
 * Bridge object that a WebView exposes to page JavaScript. The injected script first reports
 * readiness, then adds a fixed, non-zoomable viewport meta tag. It then watches e-page-root, or
 * body if that element is absent, and reports each resize through onContentHeightChanged, which
 * forwards to the Kotlin callbacks.
 */
package unnamed

import android.webkit.JavascriptInterface

@Suppress("unused")
class WebViewResizer(
    val onHeightChanged: (Int) -> Unit,
    val onReady: () -> Unit,
) {
    /**
     * Must match the global name the script calls. A different name would leave the script's calls
     * undefined.
     */
    val interfaceName: String = "EmbeddedInteractiveWebViewResizer"

    val script: String = scriptSource

    /**
     * Called from page JavaScript. On Android such calls arrive on a WebView bridge thread, not
     * the main thread.
     */
    @JavascriptInterface
    fun onContentHeightChanged(height: Int) {
        onHeightChanged(height)
    }

    @JavascriptInterface
    fun onJavaScriptReadyReceived() {
        onReady()
    }

    /**
     * The reported height is the border box plus the vertical margins, so 800 with top and bottom
     * margins of 8 reports 816.
     */
    companion object {
        // Injected into the page; reports readiness and every content height change back through the interface.
        val scriptSource = """;(function() {
    EmbeddedInteractiveWebViewResizer.onJavaScriptReadyReceived();

    const meta = document.createElement('meta');
    meta.setAttribute('name', 'viewport');
    meta.setAttribute('content', 'width=device-width,initial-scale=1,maximum-scale=1,minimum-scale=1,user-scalable=no,viewport-fit=cover');
    document.getElementsByTagName('head')[0].appendChild(meta);

    let target = null;
    target =
        document.getElementById('e-page-root')
        ?? document.body;
    
    const observer = new ResizeObserver(entries => {
        const entry = entries.find((entry) => entry.target === target);
        const element = entry.target;
        const computedStyle = window.getComputedStyle(element);
        const marginTop = parseFloat(computedStyle.marginTop);
        const marginBottom = parseFloat(computedStyle.marginBottom);
        const height = entry.borderBoxSize[0].blockSize + marginTop + marginBottom;
        EmbeddedInteractiveWebViewResizer.onContentHeightChanged(height);
    });
    observer.observe(target, { box: "border-box" });
})();"""
    }
}
