/*
 * Sets four dependencies onto the fields of a CustomWebViewClient that already exists. The
 * injector stores four bzd sources, and injectMembers asks each one for a value through get(). It
 * passes each value to the matching static inject method, which writes one field on the client.
 * The static inject methods can also be called on their own to set a single field without building
 * an injector.
 */
package com.peltador.android.widget;

import android.app.Application;

import com.peltador.android.resourcedownloader.d;
import com.peltador.android.utils.cq;

import unnamed.bvr;
import unnamed.bwz;
import unnamed.bzd;

/**
 * The type argument of bwz ties this injector to CustomWebViewClient, so injectMembers only
 * accepts that class.
 */
public final class CustomWebViewClient_MembersInjector implements bwz<CustomWebViewClient> {
    private final bzd<cq> webViewUtilProvider;
    private final bzd<bvr> deepLinkManagerProvider;
    private final bzd<Application> applicationProvider;
    private final bzd<d> webResourceLoaderProvider;

    public CustomWebViewClient_MembersInjector(bzd<cq> webViewUtilProvider, bzd<bvr> deepLinkManagerProvider, bzd<Application> applicationProvider, bzd<d> webResourceLoaderProvider) {
        this.webViewUtilProvider = webViewUtilProvider;
        this.deepLinkManagerProvider = deepLinkManagerProvider;
        this.applicationProvider = applicationProvider;
        this.webResourceLoaderProvider = webResourceLoaderProvider;
    }

    @Override
    public void injectMembers(CustomWebViewClient customWebViewClient) {
        // Values are fetched at injection time, not at construction, so the client gets whatever
        // each bzd returns at this moment.
        injectWebViewUtil(customWebViewClient, this.webViewUtilProvider.get());
        injectDeepLinkManager(customWebViewClient, this.deepLinkManagerProvider.get());
        injectApplication(customWebViewClient, this.applicationProvider.get());
        injectWebResourceLoader(customWebViewClient, this.webResourceLoaderProvider.get());
    }

    public static bwz<CustomWebViewClient> create(bzd<cq> webViewUtilProvider, bzd<bvr> deepLinkManagerProvider, bzd<Application> applicationProvider, bzd<d> webResourceLoaderProvider) {
        return new CustomWebViewClient_MembersInjector(webViewUtilProvider, deepLinkManagerProvider, applicationProvider, webResourceLoaderProvider);
    }

    public static void injectApplication(CustomWebViewClient customWebViewClient, Application application) {
        // This is a direct field write, so the client's fields must be reachable from this package
        // and cannot be private.
        customWebViewClient.application = application;
    }

    public static void injectDeepLinkManager(CustomWebViewClient customWebViewClient, bvr deepLinkManager) {
        customWebViewClient.deepLinkManager = deepLinkManager;
    }

    public static void injectWebResourceLoader(CustomWebViewClient customWebViewClient, d webResourceLoader) {
        customWebViewClient.webResourceLoader = webResourceLoader;
    }

    public static void injectWebViewUtil(CustomWebViewClient customWebViewClient, cq webViewUtil) {
        customWebViewClient.webViewUtil = webViewUtil;
    }
}
