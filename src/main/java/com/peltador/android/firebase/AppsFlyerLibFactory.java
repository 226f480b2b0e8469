package com.peltador.android.firebase;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppsFlyerLibFactory implements Factory<AppsFlyerLib> {
    private final FirebaseModule module;

    public AppsFlyerLibFactory(FirebaseModule module) {
        this.module = module;
    }

    @Override
    public AppsFlyerLib get() {
        return provideAppsFlyerLib(module);
    }

    public static AppsFlyerLibFactory create(FirebaseModule module) {
        return new AppsFlyerLibFactory(module);
    }

    public static AppsFlyerLib provideAppsFlyerLib(FirebaseModule firebaseModule) {
        // Returns the library's shared instance, not a new object.
        return Preconditions.checkNotNull(firebaseModule.provideAppsFlyerLib());
    }
}
