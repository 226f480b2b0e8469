/*
 * Produces a GraphQLConfig by reading a URL string and an n<String> from two bkq holders and
 * passing both to ApolloModule.provideGraphQLConfig. get() reads the holders again on every call
 * and forwards to the static provideGraphQLConfig. That method passes the module's result to bhu.f
 * with a message about null returns.
 */
package com.peltador.android.apollo.di;

import com.peltador.android.apollo.GraphQLConfig;

import io.reactivex.n;

import unnamed.bhr;
import unnamed.bhu;
import unnamed.bkq;

public final class ApolloModule_ProvideGraphQLConfigFactory implements bhr<GraphQLConfig> {
    private final ApolloModule module;
    private final bkq<String> graphQLUrlProvider;
    private final bkq<n<String>> analyticsTrackingIdProvider;

    public ApolloModule_ProvideGraphQLConfigFactory(ApolloModule apolloModule, bkq<String> graphQLUrlProvider, bkq<n<String>> analyticsTrackingIdProvider) {
        this.module = apolloModule;
        this.graphQLUrlProvider = graphQLUrlProvider;
        this.analyticsTrackingIdProvider = analyticsTrackingIdProvider;
    }

    public static ApolloModule_ProvideGraphQLConfigFactory create(ApolloModule apolloModule, bkq<String> graphQLUrlProvider, bkq<n<String>> analyticsTrackingIdProvider) {
        return new ApolloModule_ProvideGraphQLConfigFactory(apolloModule, graphQLUrlProvider, analyticsTrackingIdProvider);
    }

    /**
     * Static form lets callers that already have both values skip the holders and this factory
     * instance.
     */
    public static GraphQLConfig provideGraphQLConfig(ApolloModule apolloModule, String graphQLUrl, n<String> observable) {
        return bhu.f(apolloModule.provideGraphQLConfig(graphQLUrl, observable), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GraphQLConfig get() {
        return provideGraphQLConfig(this.module, this.graphQLUrlProvider.get(), this.analyticsTrackingIdProvider.get());
    }
}
