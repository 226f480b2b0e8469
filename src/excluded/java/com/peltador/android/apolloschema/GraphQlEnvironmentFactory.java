package com.peltador.android.apolloschema;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.peltador.android.internal.auth.graphql.GraphQlEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the GraphQlEnvironment that ApolloEnvironmentFactory takes as an input.
 */
public final class GraphQlEnvironmentFactory implements Factory<GraphQlEnvironment> {
    public static GraphQlEnvironment provideGraphQlEnvironment(SharedPreferences sharedPreferences, Resources resources) {
        // The environment comes from the preferences and resources given, so each call returns
        // whatever the module builds from their current state.
        return Preconditions.checkNotNull(ApolloSchemaModule.INSTANCE.provideGraphQlEnvironment(sharedPreferences, resources));
    }
}
