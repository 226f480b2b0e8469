package com.peltador.android.comments.data.graphql;

import com.apollographql.apollo.ApolloClient;

import unnamed.Provider2;
import dagger.internal.Factory;

public final class AssetCommentsBodyFetcher_Factory implements Factory {
    private final Provider2 apolloClientProvider;

    private final Provider2 assetCommentsBodyParserProvider;

    private AssetCommentsBodyFetcher_Factory(Provider2 apolloClientProvider,
            Provider2 assetCommentsBodyParserProvider) {
        this.apolloClientProvider = apolloClientProvider;
        this.assetCommentsBodyParserProvider = assetCommentsBodyParserProvider;
    }

    /**
     * Holds the providers unread; nothing is fetched until get().
     */
    public static AssetCommentsBodyFetcher_Factory create(
            Provider2 apolloClientProvider,
            Provider2 assetCommentsBodyParserProvider) {
        return new AssetCommentsBodyFetcher_Factory(apolloClientProvider, assetCommentsBodyParserProvider);
    }

    public static AssetCommentsBodyFetcher newInstance(ApolloClient apolloClient,
            AssetCommentsBodyParser assetCommentsBodyParser) {
        return new AssetCommentsBodyFetcher(apolloClient, assetCommentsBodyParser);
    }

    @Override
    public AssetCommentsBodyFetcher get() {
        // Each call builds a new fetcher and reads both providers again, so sharing a client or
        // parser depends on them. Wrong types throw ClassCastException here.
        return newInstance((ApolloClient) apolloClientProvider.get(),
                (AssetCommentsBodyParser) assetCommentsBodyParserProvider.get());
    }
}
