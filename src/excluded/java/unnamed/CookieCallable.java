/*
 * Runs as a Callable that returns the cookie string for one configured URL.
 */
package unnamed;

import android.webkit.CookieManager;

import java.util.concurrent.Callable;

public final class CookieCallable implements Callable {
    public final CookieManager cookieManager;

    public CookieCallable(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String cookie;
        CookieManager cookieManager = this.cookieManager;
        // With no CookieManager the result is an empty string; otherwise the String read from
        // ConfigProvider2 under AdConfig.cookieUrl is passed to getCookie.
        if (cookieManager == null) {
            cookie = "";
        } else {
            FlagKey flagKey = AdConfig.cookieUrl;
            cookie = cookieManager.getCookie((String) ConfigProvider2.instance().get(flagKey));
        }
        return cookie;
    }
}
