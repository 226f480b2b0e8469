/*
 * Produces GraphQLConfigInfo from Resources and SharedPreferences. An instance made through create
 * holds both providers, and each get pulls current values from them and passes them to the static
 * provideApolloConfig. That method delegates to
 * ApolloSchemaModule.INSTANCE.provideGraphQLConfigInfo and can be called directly when both values
 * are already at hand.
 */
package com.peltador.android.apolloschema;

import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApolloConfigFactory implements Factory<GraphQLConfigInfo> {
    private final Provider<Resources> resourcesProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public ApolloConfigFactory(Provider<Resources> resourcesProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.resourcesProvider = resourcesProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public GraphQLConfigInfo get() {
        // The providers are read on every call, not at construction, so each get uses whatever
        // they supply at that moment.
        return provideApolloConfig(resourcesProvider.get(), sharedPreferencesProvider.get());
    }

    public static ApolloConfigFactory create(Provider<Resources> resourcesProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ApolloConfigFactory(resourcesProvider, sharedPreferencesProvider);
    }

    public static GraphQLConfigInfo provideApolloConfig(Resources resources, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(ApolloSchemaModule.INSTANCE.provideGraphQLConfigInfo(resources, sharedPreferences));
    }
}
