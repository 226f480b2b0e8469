/*
 * Builds the graph's deep-link listener by passing the application from its provider to the
 * Firebase module's provideDeepLinkListener. get() resolves the application and calls the module
 * on every call. The static provideDeepLinkListener lets generated code skip the factory instance.
 * Preconditions throws if the module returns null.
 */
package com.peltador.android.firebase;

import android.app.Application;

import com.appsflyer.deeplink.DeepLinkListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The app graph's factory of AppsFlyer's deep link listener: FirebaseModule.provideDeepLinkListener.
 */
public final class DeepLinkListenerFactory implements Factory<DeepLinkListener> {
    private final FirebaseModule module;
    private final Provider<Application> applicationProvider;

    public DeepLinkListenerFactory(FirebaseModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DeepLinkListener get() {
        return provideDeepLinkListener(module, applicationProvider.get());
    }

    public static DeepLinkListenerFactory create(FirebaseModule module, Provider<Application> applicationProvider) {
        return new DeepLinkListenerFactory(module, applicationProvider);
    }

    public static DeepLinkListener provideDeepLinkListener(FirebaseModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideDeepLinkListener(application));
    }
}
