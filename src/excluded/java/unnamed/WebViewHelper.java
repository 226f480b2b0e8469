/*
 * Two WebView setup helpers: one lets CookieManager accept third-party cookies for the view, and
 * the other registers the view with MobileAds. Each first null-checks its argument through
 * getClass().
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;

public final class WebViewHelper {

	public final void enableThirdPartyCookies(WebView webView) {
		webView.getClass();
		CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
	}

	public final void registerWebView(WebView webView) {
		webView.getClass();
		MobileAds.registerWebView(webView);
	}
}
