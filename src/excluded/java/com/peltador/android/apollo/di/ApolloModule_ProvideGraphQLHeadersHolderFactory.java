/*
 * Dagger factory that produces a GraphQLHeadersHolder by calling
 * ApolloModule.provideGraphQLHeadersHolder with the Application taken from its provider. get
 * fetches the Application on each call and delegates to the static method, which turns a null
 * result into a NullPointerException with the given message.
 */
package com.peltador.android.apollo.di;

import android.app.Application;

import com.peltador.android.apollo.GraphQLHeadersHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApolloModule_ProvideGraphQLHeadersHolderFactory implements Factory<GraphQLHeadersHolder> {
  private final ApolloModule module;

  private final Provider<Application> applicationProvider;

  public ApolloModule_ProvideGraphQLHeadersHolderFactory(ApolloModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GraphQLHeadersHolder get() {
    // No caching here: each get builds a new holder, so any reuse comes from whatever wraps this
    // factory, such as the component's Singletons.provider.
    return provideGraphQLHeadersHolder(module, applicationProvider.get());
  }

  public static ApolloModule_ProvideGraphQLHeadersHolderFactory create(ApolloModule module,
      Provider<Application> applicationProvider) {
    return new ApolloModule_ProvideGraphQLHeadersHolderFactory(module, applicationProvider);
  }

  public static GraphQLHeadersHolder provideGraphQLHeadersHolder(ApolloModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideGraphQLHeadersHolder(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
