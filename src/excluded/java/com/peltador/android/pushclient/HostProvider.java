package com.peltador.android.pushclient;

import android.content.SharedPreferences;
import android.content.res.Resources;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class HostProvider implements Factory2<String> {

    public static String proxyProvideHost(
            Resources resources,
            SharedPreferences appPreferences) {
        // Despite the class and method names, this returns the value from provideGcmKey.
        return Preconditions.checkNotNull(
                PushClientDependencyProvider.INSTANCE.provideGcmKey(resources, appPreferences));
    }
}
