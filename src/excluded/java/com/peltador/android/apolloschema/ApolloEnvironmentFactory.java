/*
 * Builds the GraphQLConfig from preferences, resources, a GraphQlEnvironment and a Single of
 * String by delegating to ApolloSchemaModule.INSTANCE.provideGraphQLConfig.
 */
package com.peltador.android.apolloschema;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.peltador.android.internal.auth.graphql.GraphQlEnvironment;

import io.reactivex.Single;

import dagger.internal.Factory;
import unnamed.GraphQLConfig;
import dagger.internal.Preconditions;

public final class ApolloEnvironmentFactory implements Factory<GraphQLConfig> {
    public static GraphQLConfig provideApolloEnvironment(SharedPreferences sharedPreferences, Resources resources, GraphQlEnvironment graphQlEnvironment, Single<String> single) {
        // The Single is passed along without being subscribed to here, and a null config becomes a
        // NullPointerException.
        return Preconditions.checkNotNull(ApolloSchemaModule.INSTANCE.provideGraphQLConfig(sharedPreferences, resources, graphQlEnvironment, single));
    }
}
