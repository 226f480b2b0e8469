/*
 * Supplies the PreferenceStore by passing SharedPreferences from its Provider to
 * PurrModule.preferenceStore on each get(). PurrComponentImpl gives it the same SharedPreferences
 * Provider that GraphqlInterceptorFactory uses, and hands this factory's output to
 * PurrManagerFactory.
 */
package com.peltador.android.compliance.purr.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import unnamed.PreferenceStore;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<PreferenceStore> {
    private final PurrModule module;
    private final Provider<SharedPreferences> preferences;

    public PreferenceStoreFactory(PurrModule module, Provider<SharedPreferences> preferences) {
        this.module = module;
        this.preferences = preferences;
    }

    public static PreferenceStoreFactory create(PurrModule module, Provider<SharedPreferences> preferences){
        return new PreferenceStoreFactory(module, preferences);
    }

    /**
     * Takes the resolved SharedPreferences directly; a null PreferenceStore from the module ends
     * in a NullPointerException with the message.
     */
    public static PreferenceStore providePreferenceStore(PurrModule module, SharedPreferences preferences){
        return Preconditions.checkNotNull(module.preferenceStore(preferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PreferenceStore get() {
        return providePreferenceStore(module, preferences.get());
    }
}
