/*
 * Starts a WebView session on a view with JavaScript switched on: the constructor enables it on
 * the view's settings when it is off, then attaches the view.
 */
package unnamed;

import android.webkit.WebView;

public final class JavaScriptWebView extends WebViewSessionBase {
    public JavaScriptWebView(String str, WebView webView) {
        super(str);
        if (!webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        attachWebView(webView);
    }
}
