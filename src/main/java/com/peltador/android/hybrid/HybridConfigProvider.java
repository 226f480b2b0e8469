/*
 * Dagger factory that builds HybridConfigInstaller objects from a provided Moshi JSON adapter for
 * HybridConfig.
 */
package com.peltador.android.hybrid;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for HybridConfigInstaller. get() builds a new instance on every call.
 */
public final class HybridConfigProvider implements Factory<HybridConfigInstaller> {
    private final Provider<JsonAdapter<HybridConfig>> adapterProvider;

    public HybridConfigProvider(Provider<JsonAdapter<HybridConfig>> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    public static HybridConfigProvider create(Provider<JsonAdapter<HybridConfig>> adapterProvider) {
        return new HybridConfigProvider(adapterProvider);
    }

    /**
     * Builds directly from an adapter the caller already holds, without going through a Provider.
     */
    public static HybridConfigInstaller newInstance(JsonAdapter<HybridConfig> jsonAdapter) {
        return new HybridConfigInstaller(jsonAdapter);
    }

    @Override
    public HybridConfigInstaller get() {
        // Asks the provider for an adapter on each call, so whether the adapter is reused depends
        // on that provider.
        return newInstance(this.adapterProvider.get());
    }
}
