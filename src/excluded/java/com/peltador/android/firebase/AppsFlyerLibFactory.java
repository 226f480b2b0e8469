package com.peltador.android.firebase;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import unnamed.Preconditions2;

public final class AppsFlyerLibFactory implements Factory<AppsFlyerLib> {
    public static AppsFlyerLib provideAppsFlyerLib(FirebaseModule firebaseModule) {
        // Returns the library's shared instance, not a new object.
        return Preconditions2.checkNotNull(firebaseModule.provideAppsFlyerLib());
    }
}
