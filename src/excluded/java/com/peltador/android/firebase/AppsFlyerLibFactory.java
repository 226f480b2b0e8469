package com.peltador.android.firebase;

import com.appsflyer.AppsFlyerLib;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class AppsFlyerLibFactory implements Factory2<AppsFlyerLib> {
    public static AppsFlyerLib provideAppsFlyerLib(FirebaseModule firebaseModule) {
        // Returns the library's shared instance, not a new object.
        return Preconditions.checkNotNull(firebaseModule.provideAppsFlyerLib());
    }
}
