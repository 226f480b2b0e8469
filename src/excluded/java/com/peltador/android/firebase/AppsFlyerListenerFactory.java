package com.peltador.android.firebase;

import android.app.Application;

import com.appsflyer.AppsFlyerConversionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsFlyerListenerFactory implements Factory<AppsFlyerConversionListener> {
    public static AppsFlyerConversionListener provideAppsFlyerListener(FirebaseModule firebaseModule, Application application) {
        // Creates a new ConversionListener on every call; nothing is cached here.
        return Preconditions.checkNotNull(firebaseModule.provideAppsFlyerListener(application));
    }
}
