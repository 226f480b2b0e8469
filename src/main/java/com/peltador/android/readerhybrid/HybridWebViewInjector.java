package com.peltador.android.readerhybrid;

/**
 * The generated view component is cast to this to inject a HybridWebView.
 */
public interface HybridWebViewInjector {
    void inject(HybridWebView view);
}
