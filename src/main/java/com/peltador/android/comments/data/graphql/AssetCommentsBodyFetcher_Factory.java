/*
 * Provides AssetCommentsBodyFetcher instances for Dagger, pairing an ApolloClient with an
 * AssetCommentsBodyParser. create keeps both providers, and get resolves them at call time and
 * hands them to newInstance. newInstance can also be called directly when the client and parser
 * already exist.
 */
package com.peltador.android.comments.data.graphql;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssetCommentsBodyFetcher_Factory implements Factory {
    private final Provider apolloClientProvider;

    private final Provider assetCommentsBodyParserProvider;

    private AssetCommentsBodyFetcher_Factory(Provider apolloClientProvider,
            Provider assetCommentsBodyParserProvider) {
        this.apolloClientProvider = apolloClientProvider;
        this.assetCommentsBodyParserProvider = assetCommentsBodyParserProvider;
    }

    public static AssetCommentsBodyFetcher_Factory create(
            Provider apolloClientProvider,
            Provider assetCommentsBodyParserProvider) {
        return new AssetCommentsBodyFetcher_Factory(apolloClientProvider, assetCommentsBodyParserProvider);
    }

    public static AssetCommentsBodyFetcher newInstance(ApolloClient apolloClient,
            AssetCommentsBodyParser assetCommentsBodyParser) {
        return new AssetCommentsBodyFetcher(apolloClient, assetCommentsBodyParser);
    }

    @Override
    public AssetCommentsBodyFetcher get() {
        // The client comes first and the parser second, matching newInstance. Each call gives a
        // separate fetcher built from whatever the providers return at that moment.
        return newInstance((ApolloClient) apolloClientProvider.get(),
                (AssetCommentsBodyParser) assetCommentsBodyParserProvider.get());
    }
}
