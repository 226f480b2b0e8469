/*
 * Dagger factory that builds an ECommDAO from four injected dependencies: the store override spec,
 * Gson, SharedPreferences and UserData. An instance keeps one Provider per dependency, and on each
 * get it pulls a value from every provider and passes them to newInstance. The static create and
 * newInstance let generated code build the factory or the DAO directly.
 */
package com.peltador.android.subauth;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.peltador.android.subauth.data.models.ECommStoreOverrideSpec;

import dagger.internal.Factory;
import unnamed.UserData;
import javax.inject.Provider;

public final class ECommDAOFactory implements Factory<ECommDAO> {
    private final Provider<ECommStoreOverrideSpec> daoConfigProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<UserData> userDataProvider;

    public ECommDAOFactory(final Provider<ECommStoreOverrideSpec> daoConfigProvider, final Provider<Gson> gsonProvider, final Provider<SharedPreferences> preferencesProvider, final Provider<UserData> userDataProvider) {
        this.daoConfigProvider = daoConfigProvider;
        this.gsonProvider = gsonProvider;
        this.preferencesProvider = preferencesProvider;
        this.userDataProvider = userDataProvider;
    }

    /**
     * The argument order must match the constructor: the spec, then Gson, then preferences, then
     * user data.
     */
    public static ECommDAOFactory create(final Provider<ECommStoreOverrideSpec> provider2, final Provider<Gson> provider3, final Provider<SharedPreferences> provider4, final Provider<UserData> provider5) {
        return new ECommDAOFactory(provider2, provider3, provider4, provider5);
    }

    public static ECommDAO newInstance(final ECommStoreOverrideSpec eCommStoreOverrideSpec, final Gson gson, final SharedPreferences sharedPreferences, final UserData userData) {
        return new ECommDAO(eCommStoreOverrideSpec, gson, sharedPreferences, userData);
    }

    @Override
    public ECommDAO get() {
        return newInstance(this.daoConfigProvider.get(), this.gsonProvider.get(), this.preferencesProvider.get(), this.userDataProvider.get());
    }
}
