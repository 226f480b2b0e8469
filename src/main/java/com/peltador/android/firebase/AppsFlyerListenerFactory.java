/*
 * Dagger factory for the AppsFlyer conversion listener. Each get fetches the Application and has
 * the module wrap it in a new ConversionListener, so every call yields a distinct listener. A null
 * from the module fails the checkNotNull.
 */
package com.peltador.android.firebase;

import android.app.Application;

import com.appsflyer.AppsFlyerConversionListener;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppsFlyerListenerFactory implements Factory<AppsFlyerConversionListener> {
    private final FirebaseModule module;
    private final Provider<Application> applicationProvider;

    public AppsFlyerListenerFactory(FirebaseModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppsFlyerConversionListener get() {
        return provideAppsFlyerListener(module, applicationProvider.get());
    }

    public static AppsFlyerListenerFactory create(FirebaseModule module, Provider<Application> applicationProvider) {
        return new AppsFlyerListenerFactory(module, applicationProvider);
    }

    /**
     * Static form lets callers that hold an Application skip the factory instance.
     */
    public static AppsFlyerConversionListener provideAppsFlyerListener(FirebaseModule firebaseModule, Application application) {
        return Preconditions.checkNotNull(firebaseModule.provideAppsFlyerListener(application));
    }
}
