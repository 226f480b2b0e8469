/*
 * Supplies a configured ApolloClient by passing every argument unchanged to
 * ApolloSchemaModule.INSTANCE.provideApolloClient and returning the result. The class keeps no
 * state, so callers use the static method directly.
 */
package com.peltador.android.apolloschema;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.ScalarType;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import javax.inject.Provider;
import dagger.internal.Factory;
import unnamed.GraphQLConfig;

import com.peltador.android.internal.graphql.interceptor.LastModifiedStore;
import com.peltador.android.subauth.util.SubauthCookieManager;
import dagger.internal.Preconditions;

public final class ApolloClientFactory implements Factory<ApolloClient> {
    public static ApolloClient provideApolloClient(GraphQLConfig graphQLConfig, Provider<OkHttpClient> provider, SubauthCookieManager nytCookieManager, LastModifiedStore lastModifiedStore, Set<String> set, Map<ScalarType, CustomTypeAdapter<?>> map, boolean z) {
        // If the module returns null, checkNotNull throws NullPointerException here instead of
        // handing null to the caller.
        return Preconditions.checkNotNull(ApolloSchemaModule.INSTANCE.provideApolloClient(graphQLConfig, provider, nytCookieManager, lastModifiedStore, set, map, z));
    }
}
