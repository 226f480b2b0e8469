/*
 * Runnable that, when run, evaluates the stored script in the stored WebView through
 * WebViewScripts.evaluate.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Objects;

public final class WebViewScriptRunnable implements Runnable {
    public final WebView webView;
    public final String script;

    public WebViewScriptRunnable(WebViewScripts scripts, WebView webView, String script) {
        this.webView = webView;
        this.script = script;
        // scripts must be non-null, but only webView and script are kept.
        Objects.requireNonNull(scripts);
    }

    @Override
    public final void run() {
        WebViewScripts.evaluate(webView, script);
    }
}
