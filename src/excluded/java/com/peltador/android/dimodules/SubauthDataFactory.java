/*
 * Builds the ECommStoreOverrideSpec from the Application, RemoteConfig and DeviceConfig through
 * ApplicationModule.provideECommStoreOverrideSpec.
 */
package com.peltador.android.dimodules;

import android.app.Application;

import unnamed.DeviceConfig;
import dagger.internal.Factory;
import unnamed.RemoteConfig;
import dagger.internal.Preconditions;

public final class SubauthDataFactory implements Factory<com.peltador.android.subauth.data.models.ECommStoreOverrideSpec> {
    public static com.peltador.android.subauth.data.models.ECommStoreOverrideSpec provide(Application application, RemoteConfig values, DeviceConfig config) {
        // This spec is the type that both the one-tap observer factory and the smart lock task
        // factory take as input.
        return Preconditions.checkNotNull(ApplicationModule.Companion.provideECommStoreOverrideSpec(application, values, config));
    }
}
