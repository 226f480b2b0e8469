/*
 * Runnable that runs the stored script in the host's WebView through evaluateJavascript with no
 * result callback. WebView must be called on its UI thread, so run has to execute there.
 */
package unnamed;

public final class JavascriptEvaluator implements Runnable {
    public final WebViewHolder host;
    public final String script;

    public JavascriptEvaluator(final WebViewHolder host, final String script) {
        this.host = host;
        this.script = script;
    }

    @Override
    public final void run() {
        this.host.webViewSource.getWebView().evaluateJavascript(this.script, null);
    }
}
