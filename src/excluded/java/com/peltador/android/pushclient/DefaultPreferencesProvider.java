package com.peltador.android.pushclient;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultPreferencesProvider implements Factory<SharedPreferences> {

    /**
     * Proxies {@link PushClientDependencyProvider#provideAppPreferences(Application)}.
     */
    public static SharedPreferences proxyProvideDefaultPreferences(Application context) {
        // Despite the class name, returns provideAppPreferences; AppPreferencesProvider is the one
        // returning defaultPreferences.
        return Preconditions.checkNotNull(
                PushClientDependencyProvider.INSTANCE.provideAppPreferences(context));
    }
}
