/*
 * Builds RealAgreementFetcher objects for Dagger from two providers, one for an ApolloClient and
 * one for a coroutine dispatcher. Callers get the factory through create, then call get, which
 * reads both providers and passes their values to newInstance. A caller that already holds both
 * dependencies can call newInstance directly.
 */
package com.peltador.android.comments.data.agreement;

import com.apollographql.apollo.ApolloClient;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RealAgreementFetcher_Factory implements Factory {
    private final Provider apolloClientProvider;

    private final Provider ioDispatcherProvider;

    private RealAgreementFetcher_Factory(Provider apolloClientProvider,
            Provider ioDispatcherProvider) {
        this.apolloClientProvider = apolloClientProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static RealAgreementFetcher_Factory create(Provider apolloClientProvider,
            Provider ioDispatcherProvider) {
        return new RealAgreementFetcher_Factory(apolloClientProvider, ioDispatcherProvider);
    }

    public static RealAgreementFetcher newInstance(ApolloClient apolloClient,
            CoroutineDispatcher ioDispatcher) {
        return new RealAgreementFetcher(apolloClient, ioDispatcher);
    }

    @Override
    public RealAgreementFetcher get() {
        // The providers are read on every call, so each get builds a new fetcher. A provider bound
        // to the wrong type fails here with a ClassCastException.
        return newInstance((ApolloClient) apolloClientProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
    }
}
