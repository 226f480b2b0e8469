package com.peltador.android.pushclient;

import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HostProvider implements Factory<String> {

    public static String proxyProvideHost(
            Resources resources,
            SharedPreferences appPreferences) {
        // Despite the class and method names, this returns the value from provideGcmKey.
        return Preconditions.checkNotNull(
                PushClientDependencyProvider.INSTANCE.provideGcmKey(resources, appPreferences));
    }
}
