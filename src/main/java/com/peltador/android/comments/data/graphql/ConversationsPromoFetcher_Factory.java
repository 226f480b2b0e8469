/*
 * Dagger factory that builds ConversationsPromoFetcher instances; create wraps an ApolloClient
 * provider, and each get resolves that provider and passes the client to newInstance.
 */
package com.peltador.android.comments.data.graphql;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationsPromoFetcher_Factory implements Factory<ConversationsPromoFetcher> {
    private final Provider<ApolloClient> apolloClientProvider;

    @Override
    public ConversationsPromoFetcher get() {
        // A new fetcher is built on every call and none is cached here, so sharing depends only on
        // how the provider supplies clients.
        return newInstance(apolloClientProvider.get());
    }

    public ConversationsPromoFetcher_Factory(Provider<ApolloClient> apolloClientProvider) {
        this.apolloClientProvider = apolloClientProvider;
    }

    public static ConversationsPromoFetcher_Factory create(Provider<ApolloClient> apolloClientProvider) {
        return new ConversationsPromoFetcher_Factory(apolloClientProvider);
    }

    public static ConversationsPromoFetcher newInstance(ApolloClient apolloClient) {
        return new ConversationsPromoFetcher(apolloClient);
    }
}
