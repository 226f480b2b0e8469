/*
 * Web view client that tracks whether a page is loading, hides the view on load errors, and routes
 * link clicks. Deep links go to DeepLinkUtils, site URLs to a subclass hook, and other URLs to an
 * external opener. It also exposes a one-entry header map built from a string resource.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.common.collect.ImmutableMap;
import com.peltador.android.R;
import com.peltador.android.utils.DeepLinkUtils;
import com.peltador.navigation.deeplink.NytUrl;

import java.util.Map;

public class CustomWebViewClient extends WebViewClient {

    /**
     * True between onPageStarted and onPageFinished; while set, site links are left to the WebView
     * instead of being intercepted.
     */
    private boolean isContentLoading = false;
    private static final String NYT_APP_TYPE = "NYT-App-Type";
    private final DeepLinkUtils deepLinkUtils;
    private final ImmutableMap<String, String> customHeaders;

    public CustomWebViewClient(Context context, DeepLinkUtils deepLinkUtils) {
        this.deepLinkUtils = deepLinkUtils;
        final ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<>();
        builder.put(NYT_APP_TYPE, context.getString(R.string.webview_header_app_type));
        this.customHeaders = builder.build();
    }

    public Map<String, String> getCustomHeaders() {
        return customHeaders;
    }

    /**
     * Subclass hook; returning false lets the WebView load the URL itself, while true means it was
     * handled here.
     */
    protected boolean handleInternalUrl(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.isContentLoading = false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.isContentLoading = true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Any load error hides the whole view, not just the failed page.
        view.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The deep-link check runs before the site-URL check, so a URL matching both goes to
        // handleDeepLink.
        if (DeepLinkUtils.isDeepLink(url)) {
            deepLinkUtils.handleDeepLink(url);
        } else if (NytUrl.isNytUrl(url)) {
            if (isContentLoading) {
                return false;
            } else if (deepLinkUtils.isNetworkAvailable()) {
                return handleInternalUrl(view, url);
            } else {
                Toast.makeText(view.getContext(), R.string.no_network_message, Toast.LENGTH_SHORT).show();
            }
        } else if (deepLinkUtils.isNetworkAvailable()) {
            deepLinkUtils.openExternalUrl(url);
        } else {
            Toast.makeText(view.getContext(), R.string.no_network_message, Toast.LENGTH_SHORT).show();
        }
        // True stops the WebView from loading the URL; this is reached for deep links, external
        // links and offline cases, which are handled here or shown as a toast.
        return true;
    }

}
