/*
 * Builds BridgeCache instances for dependency injection through Dagger's Factory and javax
 * Provider types, taking a SharedPreferences and a Moshi from their providers each time one is
 * requested.
 */
package com.peltador.android.hybrid.bridge;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BridgeCacheFactory implements Factory<BridgeCache> {
    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<Moshi> moshiProvider;

    public BridgeCacheFactory(Provider<SharedPreferences> preferencesProvider, Provider<Moshi> moshiProvider) {
        this.preferencesProvider = preferencesProvider;
        this.moshiProvider = moshiProvider;
    }

    public static BridgeCacheFactory create(Provider<SharedPreferences> preferencesProvider, Provider<Moshi> moshiProvider) {
        return new BridgeCacheFactory(preferencesProvider, moshiProvider);
    }

    /**
     * Serves callers that already hold both dependencies, and get() delegates here so construction
     * stays in one place.
     */
    public static BridgeCache newInstance(SharedPreferences preferences, Moshi moshi) {
        return new BridgeCache(preferences, moshi);
    }

    @Override
    public BridgeCache get() {
        // Both providers are queried on every call, so each get() returns a new BridgeCache and
        // this factory keeps no instance.
        return newInstance(preferencesProvider.get(), moshiProvider.get());
    }
}
