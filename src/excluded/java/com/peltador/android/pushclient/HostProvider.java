package com.peltador.android.pushclient;

import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.Factory;
import unnamed.Preconditions2;

public final class HostProvider implements Factory<String> {

    public static String proxyProvideHost(
            Resources resources,
            SharedPreferences appPreferences) {
        // Despite the class and method names, this returns the value from provideGcmKey.
        return Preconditions2.checkNotNull(
                PushClientDependencyProvider.INSTANCE.provideGcmKey(resources, appPreferences));
    }
}
