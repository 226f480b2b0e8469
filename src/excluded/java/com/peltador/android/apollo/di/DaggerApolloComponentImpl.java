/*
 * Wires an ApolloModule and a SecurityComponent into the objects ApolloComponentImpl exposes. The
 * private Factory checks both inputs for null, creates a fresh ApolloModule and calls the
 * constructor. The constructor stores the SecurityComponent and runs initialize, which builds
 * every provider field once. The headers holder, RSA signer and exception reporter come from those
 * providers. getQueryExecutor instead builds a new QueryExecutor on each call from the reporter
 * and the SecurityComponent's TimeSkewAdjuster.
 */
package com.peltador.android.apollo.di;

import android.app.Application;

import com.peltador.android.apollo.GraphQLHeadersHolder;
import com.peltador.android.apollo.QueryExecutor;
import com.peltador.android.apollo.exception.SamizdatExceptionReporter;
import com.peltador.android.security.SecurityComponent;
import com.peltador.apisign.ApiSigner;
import com.peltador.apisign.samizdat.auth.RsaRequestSigner;

import unnamed.Instances;
import unnamed.Singletons;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerApolloComponentImpl implements ApolloComponentImpl {
  private final SecurityComponent securityComponent;

  private Provider<Application> applicationProvider;

  private Provider<ApiSigner> getSignerProvider;

  private Provider<GraphQLHeadersHolder> provideGraphQLHeadersHolderProvider;

  private Provider<RsaRequestSigner> provideRSARequestSignerProvider;

  private Provider<SamizdatExceptionReporter> provideSamizdatClientExceptionReporterProvider;

  private DaggerApolloComponentImpl(ApolloModule apolloModuleParam,
      SecurityComponent securityComponentParam, Application applicationParam) {
    this.securityComponent = securityComponentParam;
    initialize(apolloModuleParam, securityComponentParam, applicationParam);
  }

  public static ApolloComponentImpl.Factory factory() {
    return new Factory();
  }

  private void initialize(final ApolloModule apolloModuleParam,
      final SecurityComponent securityComponentParam, final Application applicationParam) {
    // applicationProvider is assigned inside this expression, so this line must run before the RSA
    // signer line that reuses it; putting that line first would pass a null provider.
    this.provideGraphQLHeadersHolderProvider = Singletons.provider(ApolloModule_ProvideGraphQLHeadersHolderFactory.create(apolloModuleParam, (applicationProvider = Instances.create(applicationParam))));
    // Fetches the signer from the SecurityComponent each time its get runs, which happens inside
    // the RSA signer factory's get.
    this.getSignerProvider = new SecurityComponentSignerProvider(securityComponentParam);
    this.provideRSARequestSignerProvider = Singletons.provider(ApolloModule_ProvideRSARequestSignerFactory.create(apolloModuleParam, applicationProvider, getSignerProvider));
    this.provideSamizdatClientExceptionReporterProvider = Singletons.provider(ApolloModule_ProvideSamizdatClientExceptionReporterFactory.create(apolloModuleParam));
  }

  @Override
  public GraphQLHeadersHolder getGraphQLHeadersHolder() {
    return provideGraphQLHeadersHolderProvider.get();
  }

  @Override
  public QueryExecutor getQueryExecutor() {
    // Not cached: each call returns a new QueryExecutor. A null TimeSkewAdjuster from the
    // SecurityComponent throws NullPointerException with the component-method message.
    return new QueryExecutor(provideSamizdatClientExceptionReporterProvider.get(), Preconditions.checkNotNull(securityComponent.getTimeSkewAdjuster(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public RsaRequestSigner getRsaRequestSigner() {
    return provideRSARequestSignerProvider.get();
  }

  private static final class Factory implements ApolloComponentImpl.Factory {
    @Override
    public ApolloComponentImpl create(Application applicationParam,
        SecurityComponent securityComponentParam) {
      // Null inputs fail here, at creation, instead of later when a provider first runs.
      Preconditions.checkNotNull(applicationParam);
      Preconditions.checkNotNull(securityComponentParam);
      return new DaggerApolloComponentImpl(new ApolloModule(), securityComponentParam, applicationParam);
    }
  }

  private static class SecurityComponentSignerProvider implements Provider<ApiSigner> {
    private final SecurityComponent securityComponent;

    SecurityComponentSignerProvider(SecurityComponent securityComponent) {
      this.securityComponent = securityComponent;
    }

    @Override
    public ApiSigner get() {
      return Preconditions.checkNotNull(securityComponent.getSigner(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
