/*
 * WebView client whose final shouldInterceptRequest turns each request into a URL string plus
 * header map and passes them to the inherited interceptRequest hook.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.k0;

public abstract class InterceptingWebViewClient
extends AdWebViewClient {
    public InterceptingWebViewClient(OverlayOwner owner, k0 adComponent, boolean enabled, WebViewClientOptions options) {
        super(owner, adComponent, enabled, options);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        // A null request or URL returns null, which tells the WebView to load the resource itself.
        if (request != null && request.getUrl() != null) {
            return this.interceptRequest(webView, request.getUrl().toString(), request.getRequestHeaders());
        }
        return null;
    }
}
