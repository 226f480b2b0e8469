package com.peltador.android.apolloschema;

import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces GraphQLConfigInfo, a different type from the GraphQLConfig that
 * ApolloEnvironmentFactory returns.
 */
public final class ApolloConfigFactory implements Factory<GraphQLConfigInfo> {
    public static GraphQLConfigInfo provideApolloConfig(Resources resources, SharedPreferences sharedPreferences) {
        // Arguments are forwarded in the order received, resources first, and nothing is cached
        // between calls.
        return Preconditions.checkNotNull(ApolloSchemaModule.INSTANCE.provideGraphQLConfigInfo(resources, sharedPreferences));
    }
}
