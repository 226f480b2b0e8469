/*
 * Builds GetPublishedFeedsFetcher instances for Dagger from a single ApolloClient provider. create
 * stores the provider, and get reads it on each call and passes the client to newInstance.
 */
package com.peltador.android.comments.data.graphql;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPublishedFeedsFetcher_Factory implements Factory {
    private final Provider apolloClientProvider;

    private GetPublishedFeedsFetcher_Factory(Provider apolloClientProvider) {
        this.apolloClientProvider = apolloClientProvider;
    }

    public static GetPublishedFeedsFetcher_Factory create(
            Provider apolloClientProvider) {
        return new GetPublishedFeedsFetcher_Factory(apolloClientProvider);
    }

    public static GetPublishedFeedsFetcher newInstance(ApolloClient apolloClient) {
        return new GetPublishedFeedsFetcher(apolloClient);
    }

    @Override
    public GetPublishedFeedsFetcher get() {
        // Each call builds a new fetcher around the client the provider returns at that moment.
        return newInstance((ApolloClient) apolloClientProvider.get());
    }
}
