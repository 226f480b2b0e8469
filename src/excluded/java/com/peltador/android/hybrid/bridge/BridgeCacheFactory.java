package com.peltador.android.hybrid.bridge;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Builds a new BridgeCache on every get() call. It never holds on to an instance, so each call
 * hands back a separate cache.
 */
public final class BridgeCacheFactory implements Factory<BridgeCache> {
    private final Provider2<SharedPreferences> preferencesProvider;

    private final Provider2<Moshi> moshiProvider;

    public BridgeCacheFactory(Provider2<SharedPreferences> preferencesProvider, Provider2<Moshi> moshiProvider) {
        this.preferencesProvider = preferencesProvider;
        this.moshiProvider = moshiProvider;
    }

    public static BridgeCacheFactory create(Provider2<SharedPreferences> preferencesProvider, Provider2<Moshi> moshiProvider) {
        return new BridgeCacheFactory(preferencesProvider, moshiProvider);
    }

    public static BridgeCache newInstance(SharedPreferences preferences, Moshi moshi) {
        return new BridgeCache(preferences, moshi);
    }

    @Override
    public BridgeCache get() {
        // Both providers are read when get() runs, not at construction. Each cache therefore gets
        // whatever preferences and Moshi the providers return at that moment.
        return newInstance(preferencesProvider.get(), moshiProvider.get());
    }
}
