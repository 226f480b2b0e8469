/*
 * Contract for loading an ad into a given WebView from three strings.
 */
package com.peltador.android.ad;

import android.webkit.WebView;

public interface AdWebViewLoader {
    void loadAd( WebView webView,  String name,  String value,  String extra);
}
