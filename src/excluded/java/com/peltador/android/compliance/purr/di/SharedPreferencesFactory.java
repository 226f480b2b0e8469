/*
 * Supplies SharedPreferences from PurrModule.sharedPreferences(); in PurrComponentImpl its
 * Provider feeds both GraphqlInterceptorFactory and PreferenceStoreFactory.
 */
package com.peltador.android.compliance.purr.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final PurrModule module;

    public SharedPreferencesFactory(PurrModule module) {
        this.module = module;
    }

    public static SharedPreferencesFactory create(PurrModule module){
        return new SharedPreferencesFactory(module);
    }

    /**
     * A null SharedPreferences from the module fails here with a NullPointerException, so get()
     * never hands null to its callers.
     */
    public static SharedPreferences provideSharedPreferences(PurrModule module){
        return Preconditions.checkNotNull(module.sharedPreferences(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module);
    }
}
