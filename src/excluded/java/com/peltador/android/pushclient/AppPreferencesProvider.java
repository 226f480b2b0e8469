package com.peltador.android.pushclient;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppPreferencesProvider implements Factory<SharedPreferences> {

    /**
     * Proxies {@link PushClientDependencyProvider#defaultPreferences(Application)}.
     */
    public static SharedPreferences proxyDefaultPreferences(Application context) {
        // Returns defaultPreferences, while DefaultPreferencesProvider returns
        // provideAppPreferences; the two names are crossed, so don't swap them.
        return Preconditions.checkNotNull(PushClientDependencyProvider.INSTANCE.defaultPreferences(context));
    }
}
