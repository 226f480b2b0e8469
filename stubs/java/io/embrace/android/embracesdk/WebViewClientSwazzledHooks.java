/*
 * Stand-in for the Embrace SDK's web view hook (io.embrace:embrace-android-sdk, not served by any
 * registry here). The SDK's bytecode plug-in puts this call at the top of onPageStarted, and the SDK
 * sends each page load to its own back end as a breadcrumb. No part of the app reads those back, so
 * this stand-in keeps nothing: the page load goes on to the app's client unchanged.
 */
package io.embrace.android.embracesdk;

import android.graphics.Bitmap;
import android.webkit.WebView;

public final class WebViewClientSwazzledHooks {

    private WebViewClientSwazzledHooks() {
    }

    /** Called before the app's client handles the start of a page load. */
    public static void _preOnPageStarted(WebView view, String url, Bitmap favicon) {
        // Breadcrumbs go to Embrace's servers only; there is nothing to record here.
    }
}
