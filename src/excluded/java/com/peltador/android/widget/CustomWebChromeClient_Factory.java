/*
 * Builds CustomWebChromeClient objects for Dagger. Each get() constructs a new client from the
 * current values of the two providers and returns it through MembersInjectors.a together with the
 * stored members injector. create is a static shortcut to the constructor that returns the factory
 * typed as d.
 */
package com.peltador.android.widget;

import com.peltador.android.utils.WebViewUtil;
import com.peltador.android.utils.snackbar.SnackBarMaker;

import dagger.internal.MembersInjectors;
import dagger.internal.d;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class CustomWebChromeClient_Factory implements d<CustomWebChromeClient> {
    private final MembersInjector<CustomWebChromeClient> customWebChromeClientMembersInjector;
    private final Provider<WebViewUtil> webViewUtilProvider;
    private final Provider<SnackBarMaker> snackBarMakerProvider;

    public CustomWebChromeClient_Factory(MembersInjector<CustomWebChromeClient> customWebChromeClientMembersInjector,
                                         Provider<WebViewUtil> webViewUtilProvider,
                                         Provider<SnackBarMaker> snackBarMakerProvider) {
        // These checks run only when assertions are enabled; otherwise a null argument is stored
        // and shows up later when get() is called.
        assert customWebChromeClientMembersInjector != null;
        this.customWebChromeClientMembersInjector = customWebChromeClientMembersInjector;
        assert webViewUtilProvider != null;
        this.webViewUtilProvider = webViewUtilProvider;
        assert snackBarMakerProvider != null;
        this.snackBarMakerProvider = snackBarMakerProvider;
    }

    @Override
    public CustomWebChromeClient get() {
        // Nothing is cached, so every call asks both providers again and creates a separate
        // client.
        return MembersInjectors.a(customWebChromeClientMembersInjector,
                new CustomWebChromeClient(webViewUtilProvider.get(), snackBarMakerProvider.get()));
    }

    public static d<CustomWebChromeClient> create(
            MembersInjector<CustomWebChromeClient> customWebChromeClientMembersInjector,
            Provider<WebViewUtil> webViewUtilProvider,
            Provider<SnackBarMaker> snackBarMakerProvider) {
        return new CustomWebChromeClient_Factory(customWebChromeClientMembersInjector, webViewUtilProvider,
                snackBarMakerProvider);
    }
}
