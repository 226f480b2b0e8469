/*
 * Dagger factory that yields a GraphQLEnv by calling the module's graphQLEnv method with
 * preferences and resources taken from their providers. Each get call pulls fresh values from both
 * providers and calls the module again, and this class caches no result.
 */
package com.peltador.android.apollo.di;

import android.content.res.Resources;

import com.peltador.android.apollo.graphql.GraphQLEnv;
import com.peltador.android.utils.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApolloModule_GraphQLEnvFactory implements Factory<GraphQLEnv> {
  private final ApolloModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Resources> resourcesProvider;

  public ApolloModule_GraphQLEnvFactory(
      ApolloModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GraphQLEnv get() {
    // Arguments are resolved in declaration order: preferences first, then resources.
    return graphQLEnv(module, appPreferencesProvider.get(), resourcesProvider.get());
  }

  public static ApolloModule_GraphQLEnvFactory create(
      ApolloModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Resources> resourcesProvider) {
    return new ApolloModule_GraphQLEnvFactory(module, appPreferencesProvider, resourcesProvider);
  }

  public static GraphQLEnv graphQLEnv(
      ApolloModule instance, AppPreferences appPreferences, Resources resources) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // so it never reaches the injection site.
    return Preconditions.checkNotNull(
        instance.graphQLEnv(appPreferences, resources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
