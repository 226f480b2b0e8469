/*
 * Dagger factory for the AppsFlyer device UID string. get resolves the library and the
 * Application, and the module asks AppsFlyerLib.getAppsFlyerUID for the id tied to that
 * application. The value is read again on every get and not cached here.
 */
package com.peltador.android.firebase;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppsFlyerUidFactory implements Factory<String> {
    private final FirebaseModule module;
    private final Provider<AppsFlyerLib> appsFlyerLibProvider;
    private final Provider<Application> applicationProvider;

    public AppsFlyerUidFactory(FirebaseModule module, Provider<AppsFlyerLib> appsFlyerLibProvider, Provider<Application> applicationProvider) {
        this.module = module;
        this.appsFlyerLibProvider = appsFlyerLibProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String get() {
        return provideAppsFlyerUid(module, appsFlyerLibProvider.get(), applicationProvider.get());
    }

    public static AppsFlyerUidFactory create(FirebaseModule module, Provider<AppsFlyerLib> appsFlyerLibProvider, Provider<Application> applicationProvider) {
        return new AppsFlyerUidFactory(module, appsFlyerLibProvider, applicationProvider);
    }

    /**
     * If getAppsFlyerUID returns null, checkNotNull turns it into a NullPointerException here
     * rather than a null binding.
     */
    public static String provideAppsFlyerUid(FirebaseModule firebaseModule, AppsFlyerLib appsFlyerLib, Application application) {
        return Preconditions.checkNotNull(firebaseModule.provideAppsFlyerUid(appsFlyerLib, application));
    }
}
