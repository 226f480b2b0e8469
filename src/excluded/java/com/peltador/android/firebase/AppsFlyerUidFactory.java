package com.peltador.android.firebase;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsFlyerUidFactory implements Factory<String> {
    public static String provideAppsFlyerUid(FirebaseModule firebaseModule, AppsFlyerLib appsFlyerLib, Application application) {
        // The UID is looked up from the library for the given application on every call.
        return Preconditions.checkNotNull(firebaseModule.provideAppsFlyerUid(appsFlyerLib, application));
    }
}
