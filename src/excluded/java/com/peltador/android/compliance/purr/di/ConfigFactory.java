/*
 * Supplies the GraphQLConfig by calling PurrModule.config() on every get() through the static
 * provideConfig, which throws a NullPointerException if the module returns null.
 */
package com.peltador.android.compliance.purr.di;

import dagger.internal.Factory;
import unnamed.GraphQLConfig;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<GraphQLConfig> {
    private final PurrModule module;

    public ConfigFactory(PurrModule module) {
        this.module = module;
    }

    /**
     * PurrComponentImpl uses this to build the config Provider that ApolloClientFactory later
     * reads.
     */
    public static ConfigFactory create(PurrModule module) {
        return new ConfigFactory(module);
    }

    public static GraphQLConfig provideConfig(PurrModule module) {
        return Preconditions.checkNotNull(module.config(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GraphQLConfig get() {
        return provideConfig(module);
    }
}
