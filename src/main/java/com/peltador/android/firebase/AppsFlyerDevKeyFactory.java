/*
 * Dagger factory for the AppsFlyer dev key string. get fetches Resources from its provider and the
 * module reads the af_devkey string resource from it; a null key fails the checkNotNull with
 * NullPointerException. Each get reads the resource again.
 */
package com.peltador.android.firebase;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppsFlyerDevKeyFactory implements Factory<String> {
    private final FirebaseModule module;
    private final Provider<Resources> resourcesProvider;

    public AppsFlyerDevKeyFactory(FirebaseModule module, Provider<Resources> resourcesProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public String get() {
        return provideAppsFlyerDevKey(module, resourcesProvider.get());
    }

    public static AppsFlyerDevKeyFactory create(FirebaseModule module, Provider<Resources> resourcesProvider) {
        return new AppsFlyerDevKeyFactory(module, resourcesProvider);
    }

    public static String provideAppsFlyerDevKey(FirebaseModule firebaseModule, Resources resources) {
        return Preconditions.checkNotNull(firebaseModule.provideAppsFlyerDevKey(resources));
    }
}
