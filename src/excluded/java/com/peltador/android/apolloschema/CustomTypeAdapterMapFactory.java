/*
 * Exposes the module's scalar-to-adapter map, the same map type that
 * ApolloClientFactory.provideApolloClient accepts, through one no-argument static method that
 * throws NullPointerException on a null map.
 */
package com.peltador.android.apolloschema;

import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.ScalarType;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomTypeAdapterMapFactory implements Factory<Map<ScalarType, CustomTypeAdapter<?>>> {
    public static Map<ScalarType, CustomTypeAdapter<?>> provideCustomTypeAdapters() {
        return Preconditions.checkNotNull(ApolloSchemaModule.INSTANCE.provideCustomTypeAdapters());
    }
}
