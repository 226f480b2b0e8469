/*
 * Builds a value of type a by passing five dependencies, each read from its own bkq holder, to
 * ApolloModule.provideApollo. The constructor and create only store the module and the holders,
 * and nothing is read from them until get() runs. get() reads all five holders on every call and
 * forwards to the static provideApollo. That method passes the module's result to bhu.f together
 * with a message about null returns from @Provides methods.
 */
package com.peltador.android.apollo.di;

import com.apollographql.apollo.a;
import com.peltador.android.apollo.GraphQLConfig;
import com.peltador.android.apollo.GraphQLHeadersHolder;
import com.peltador.android.utils.ai;
import com.peltador.apisign.i;

import okhttp3.x;

import unnamed.bhr;
import unnamed.bhu;
import unnamed.bkq;

public final class ApolloModule_ProvideApolloFactory implements bhr<a> {
    /**
     * Module whose provideApollo method does the actual construction; the factory only gathers its
     * arguments.
     */
    private final ApolloModule module;
    private final bkq<x> okHttpClientProvider;
    private final bkq<GraphQLConfig> graphQLConfigProvider;
    private final bkq<ai> cookieMonsterProvider;
    private final bkq<i> signingInterceptorProvider;
    private final bkq<GraphQLHeadersHolder> graphQLHeadersHolderProvider;

    public ApolloModule_ProvideApolloFactory(ApolloModule apolloModule, bkq<x> okHttpClientProvider, bkq<GraphQLConfig> graphQLConfigProvider, bkq<ai> cookieMonsterProvider, bkq<i> signingInterceptorProvider, bkq<GraphQLHeadersHolder> graphQLHeadersHolderProvider) {
        this.module = apolloModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.graphQLConfigProvider = graphQLConfigProvider;
        this.cookieMonsterProvider = cookieMonsterProvider;
        this.signingInterceptorProvider = signingInterceptorProvider;
        this.graphQLHeadersHolderProvider = graphQLHeadersHolderProvider;
    }

    public static ApolloModule_ProvideApolloFactory create(ApolloModule apolloModule, bkq<x> okHttpClientProvider, bkq<GraphQLConfig> graphQLConfigProvider, bkq<ai> cookieMonsterProvider, bkq<i> signingInterceptorProvider, bkq<GraphQLHeadersHolder> graphQLHeadersHolderProvider) {
        return new ApolloModule_ProvideApolloFactory(apolloModule, okHttpClientProvider, graphQLConfigProvider, cookieMonsterProvider, signingInterceptorProvider, graphQLHeadersHolderProvider);
    }

    /**
     * Static form lets callers that already hold all five values skip the holders and any factory
     * instance.
     */
    public static a provideApollo(ApolloModule apolloModule, x okHttpClient, GraphQLConfig graphQLConfig, ai cookieMonster, i signingInterceptor, GraphQLHeadersHolder graphQLHeadersHolder) {
        return bhu.f(apolloModule.provideApollo(okHttpClient, graphQLConfig, cookieMonster, signingInterceptor, graphQLHeadersHolder), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public a get() {
        // Holders are read in provideApollo's parameter order, and nothing is cached here, so each
        // call to get() reads them again.
        return provideApollo(this.module, this.okHttpClientProvider.get(), this.graphQLConfigProvider.get(), this.cookieMonsterProvider.get(), this.signingInterceptorProvider.get(), this.graphQLHeadersHolderProvider.get());
    }
}
