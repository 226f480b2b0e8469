package com.peltador.android.readerhybrid;

/**
 * The generated view component (the activity's, as the graph injects it) is cast to this to
 * inject a HybridWebView.
 */
public interface HybridWebViewInjector {
    void injectHybridWebView(HybridWebView view);
}
