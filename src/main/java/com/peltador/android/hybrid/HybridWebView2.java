/*
 * A WebView subclass that carries a ScriptInjector, readable through getScriptInjector, and
 * overrides setWebViewClient.
 */
package com.peltador.android.hybrid;

import android.annotation.SuppressLint;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The annotation silences the lint warning about enabling JavaScript in this class.
 */
@SuppressLint("SetJavaScriptEnabled")
public class HybridWebView2 extends WebView {
    private ScriptInjector scriptInjector;

    public final ScriptInjector getScriptInjector() {
        return this.scriptInjector;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        if (client == null) {
            new WebViewClient();
        }
        throw null;
    }

    protected HybridWebView2() {
        super(null);
    }
}
