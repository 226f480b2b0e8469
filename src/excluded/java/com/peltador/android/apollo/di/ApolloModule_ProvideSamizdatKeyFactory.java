/*
 * Dagger factory for a java.security.PrivateKey. Each get call resolves the application, the
 * resources and the GraphQLEnv from their providers and hands them to the module's
 * provideSamizdatKey. How the key is obtained is decided inside that module method. This class
 * only gathers its inputs and enforces a non-null result.
 */
package com.peltador.android.apollo.di;

import android.app.Application;
import android.content.res.Resources;

import com.peltador.android.apollo.graphql.GraphQLEnv;

import java.security.PrivateKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApolloModule_ProvideSamizdatKeyFactory implements Factory<PrivateKey> {
  private final ApolloModule module;

  private final Provider<Application> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<GraphQLEnv> graphQLEnvProvider;

  public ApolloModule_ProvideSamizdatKeyFactory(
      ApolloModule module,
      Provider<Application> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<GraphQLEnv> graphQLEnvProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.graphQLEnvProvider = graphQLEnvProvider;
  }

  @Override
  public PrivateKey get() {
    // Inputs are resolved in order: application, resources, then environment. A provider that
    // throws stops the key from being built at all.
    return provideSamizdatKey(module, contextProvider.get(), resourcesProvider.get(), graphQLEnvProvider.get());
  }

  public static ApolloModule_ProvideSamizdatKeyFactory create(
      ApolloModule module,
      Provider<Application> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<GraphQLEnv> graphQLEnvProvider) {
    return new ApolloModule_ProvideSamizdatKeyFactory(module, contextProvider, resourcesProvider, graphQLEnvProvider);
  }

  public static PrivateKey provideSamizdatKey(
      ApolloModule instance, Application context, Resources resources, GraphQLEnv graphQLEnv) {
    // A null key becomes a NullPointerException here, so consumers of this factory never receive
    // null.
    return Preconditions.checkNotNull(
        instance.provideSamizdatKey(context, resources, graphQLEnv), "Cannot return null from a non-@Nullable @Provides method");
  }
}
