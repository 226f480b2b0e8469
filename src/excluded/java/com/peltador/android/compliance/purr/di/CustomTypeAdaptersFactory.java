/*
 * Supplies the map from GraphQL ScalarType to CustomTypeAdapter that ApolloClientFactory passes
 * into module.apolloClient; each get() asks PurrModule.customTypeAdapters() again.
 */
package com.peltador.android.compliance.purr.di;

import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.ScalarType;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomTypeAdaptersFactory implements Factory<Map<ScalarType, CustomTypeAdapter<?>>> {
    private final PurrModule module;

    public CustomTypeAdaptersFactory(PurrModule module) {
        this.module = module;
    }

    public static CustomTypeAdaptersFactory create(PurrModule module) {
        return new CustomTypeAdaptersFactory(module);
    }

    /**
     * An empty map passes the check; only a null map from the module fails, with a
     * NullPointerException that carries the message.
     */
    public static Map<ScalarType, CustomTypeAdapter<?>> provideCustomTypeAdapters(PurrModule module){
        return Preconditions.checkNotNull(
                module.customTypeAdapters(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Map<ScalarType, CustomTypeAdapter<?>> get() {
        return provideCustomTypeAdapters(module);
    }
}
