/*
 * WebView client that, once a page finishes, sets pageFinished, notifies the optional
 * PageCallbacks and passes the page to the tracker with the current tracker state. initialize sets
 * scope, callbacks, label source and hybrid type, and must run before a page finishes for
 * onPageLoaded to fire.
 */
package com.peltador.android.readerhybrid;

import android.webkit.WebView;

import com.peltador.android.performancetrackerclientphoenix.event.base.HybridType;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;

import unnamed.LabelSource;
import unnamed.PageCallbacks;

public final class HybridWebViewClient extends MainWebViewClient {
    public PageCallbacks pageCallbacks;

    public final AtomicBoolean pageFinished = new AtomicBoolean(false);

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        pageFinished.set(true);

        // Read once into a local so the null check and the call see the same value.
        PageCallbacks pageCallbacks = this.pageCallbacks;
        if (pageCallbacks != null) {
            pageCallbacks.onPageLoaded();
        }

        getPageTracker().onPageFinished(view, url, getTrackerState());
    }

    public final void initialize(
            PageCallbacks pageCallbacks,
            LabelSource source,
            CoroutineScope scope,
            HybridType hybridType
    ) {
        setScope(scope);
        this.pageCallbacks = pageCallbacks;
        setLabelSource(source);
        setHybridType(hybridType);
    }
}
