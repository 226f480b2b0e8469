/*
 * Builds EmbeddedLinkWebChromeClient objects by calling its constructor. The factory holds six bzd
 * sources. Its get() method reads one value from each source and passes them to newInstance, which
 * calls the constructor. Callers that already have the six values can use newInstance directly and
 * skip the factory.
 */
package com.peltador.android.widget;

import android.app.Activity;

import com.peltador.android.hybrid.a;
import com.peltador.android.utils.cq;
import com.peltador.android.utils.snackbar.d;

import unnamed.avs;
import unnamed.bxd;
import unnamed.bzd;

/**
 * Unlike a members injector, this factory creates the client itself, so every dependency arrives
 * through the constructor.
 */
public final class EmbeddedLinkWebChromeClient_Factory implements bxd<EmbeddedLinkWebChromeClient> {
    private final bzd<Activity> contextProvider;
    private final bzd<cq> webViewUtilProvider;
    private final bzd<d> snackbarUtilProvider;
    private final bzd<avs> hybridLinkHandlerProvider;
    private final bzd<a> deepLinkExtrasProvider;
    private final bzd<FullscreenVideoChromeDelegate> delegateProvider;

    public EmbeddedLinkWebChromeClient_Factory(bzd<Activity> contextProvider, bzd<cq> webViewUtilProvider, bzd<d> snackbarUtilProvider, bzd<avs> hybridLinkHandlerProvider, bzd<a> deepLinkExtrasProvider, bzd<FullscreenVideoChromeDelegate> delegateProvider) {
        this.contextProvider = contextProvider;
        this.webViewUtilProvider = webViewUtilProvider;
        this.snackbarUtilProvider = snackbarUtilProvider;
        this.hybridLinkHandlerProvider = hybridLinkHandlerProvider;
        this.deepLinkExtrasProvider = deepLinkExtrasProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public EmbeddedLinkWebChromeClient get() {
        // Each call builds a new client. The argument order must match newInstance: activity,
        // webViewUtil, snackbarUtil, hybridLinkHandler, deepLinkExtras and then the delegate.
        return newInstance(this.contextProvider.get(), this.webViewUtilProvider.get(), this.snackbarUtilProvider.get(), this.hybridLinkHandlerProvider.get(), this.deepLinkExtrasProvider.get(), this.delegateProvider.get());
    }

    /**
     * The static create method does the same as the public constructor, and callers can use either
     * one.
     */
    public static EmbeddedLinkWebChromeClient_Factory create(bzd<Activity> contextProvider, bzd<cq> webViewUtilProvider, bzd<d> snackbarUtilProvider, bzd<avs> hybridLinkHandlerProvider, bzd<a> deepLinkExtrasProvider, bzd<FullscreenVideoChromeDelegate> delegateProvider) {
        return new EmbeddedLinkWebChromeClient_Factory(contextProvider, webViewUtilProvider, snackbarUtilProvider, hybridLinkHandlerProvider, deepLinkExtrasProvider, delegateProvider);
    }

    public static EmbeddedLinkWebChromeClient newInstance(Activity activity, cq webViewUtil, d snackbarUtil, avs hybridLinkHandler, a deepLinkExtras, FullscreenVideoChromeDelegate fullscreenVideoChromeDelegate) {
        return new EmbeddedLinkWebChromeClient(activity, webViewUtil, snackbarUtil, hybridLinkHandler, deepLinkExtras, fullscreenVideoChromeDelegate);
    }
}
