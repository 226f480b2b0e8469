package com.peltador.android.firebase;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsFlyerLibFactory implements Factory<AppsFlyerLib> {
    public static AppsFlyerLib provideAppsFlyerLib(FirebaseModule firebaseModule) {
        // Returns the library's shared instance, not a new object.
        return Preconditions.checkNotNull(firebaseModule.provideAppsFlyerLib());
    }
}
