package com.peltador.android.comments.data.graphql;

import com.apollographql.apollo.ApolloClient;

import unnamed.Provider2;
import dagger.internal.Factory;

public final class GetPublishedFeedsFetcher_Factory implements Factory {
    private final Provider2 apolloClientProvider;

    private GetPublishedFeedsFetcher_Factory(Provider2 apolloClientProvider) {
        this.apolloClientProvider = apolloClientProvider;
    }

    /**
     * Stores the provider without reading it.
     */
    public static GetPublishedFeedsFetcher_Factory create(
            Provider2 apolloClientProvider) {
        return new GetPublishedFeedsFetcher_Factory(apolloClientProvider);
    }

    public static GetPublishedFeedsFetcher newInstance(ApolloClient apolloClient) {
        return new GetPublishedFeedsFetcher(apolloClient);
    }

    @Override
    public GetPublishedFeedsFetcher get() {
        // A new fetcher per call, built from the provider's current ApolloClient. Any other type
        // throws ClassCastException.
        return newInstance((ApolloClient) apolloClientProvider.get());
    }
}
