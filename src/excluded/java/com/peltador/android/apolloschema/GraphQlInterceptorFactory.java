/*
 * Obtains the LastModifiedStore that ApolloSchemaModule.INSTANCE builds from SharedPreferences,
 * the store type that ApolloClientFactory.provideApolloClient takes as an argument. A null store
 * throws NullPointerException.
 */
package com.peltador.android.apolloschema;

import android.content.SharedPreferences;

import com.peltador.android.internal.graphql.interceptor.LastModifiedStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphQlInterceptorFactory implements Factory<LastModifiedStore> {
    public static LastModifiedStore provideGraphQlInterceptor(SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(ApolloSchemaModule.INSTANCE.provideLastModifiedStore(sharedPreferences));
    }
}
