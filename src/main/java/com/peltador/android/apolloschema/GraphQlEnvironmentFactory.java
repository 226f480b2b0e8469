/*
 * Produces the GraphQlEnvironment from SharedPreferences and Resources. create stores both
 * providers, and get reads them on every call and forwards the values to the static
 * provideGraphQlEnvironment, which delegates to ApolloSchemaModule.INSTANCE. The result can then
 * feed ApolloEnvironmentFactory.provideApolloEnvironment, which takes a GraphQlEnvironment.
 */
package com.peltador.android.apolloschema;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.peltador.android.internal.auth.graphql.GraphQlEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GraphQlEnvironmentFactory implements Factory<GraphQlEnvironment> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<Resources> resourcesProvider;

    public GraphQlEnvironmentFactory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Resources> resourcesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public GraphQlEnvironment get() {
        // Preferences come before resources here, the reverse of ApolloConfigFactory. Swapping the
        // providers in create would not compile because their generic types differ.
        return provideGraphQlEnvironment(sharedPreferencesProvider.get(), resourcesProvider.get());
    }

    public static GraphQlEnvironmentFactory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Resources> resourcesProvider) {
        return new GraphQlEnvironmentFactory(sharedPreferencesProvider, resourcesProvider);
    }

    public static GraphQlEnvironment provideGraphQlEnvironment(SharedPreferences sharedPreferences, Resources resources) {
        // If the module returns null, this throws NullPointerException instead of returning it.
        return Preconditions.checkNotNull(ApolloSchemaModule.INSTANCE.provideGraphQlEnvironment(sharedPreferences, resources));
    }
}
