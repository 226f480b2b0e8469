/*
 * Builds CommentThreadTreeFetcher objects for Dagger from an ApolloClient provider and a
 * TimeStampUtil provider. create stores the providers without reading them. get reads both on
 * every call, casts the values and passes them to newInstance, so each request gets a new fetcher.
 */
package com.peltador.android.comments.data.graphql;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.comments.common.util.TimeStampUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentThreadTreeFetcher_Factory implements Factory {
    private final Provider apolloClientProvider;

    private final Provider timeStampUtilProvider;

    private CommentThreadTreeFetcher_Factory(Provider apolloClientProvider,
            Provider timeStampUtilProvider) {
        this.apolloClientProvider = apolloClientProvider;
        this.timeStampUtilProvider = timeStampUtilProvider;
    }

    public static CommentThreadTreeFetcher_Factory create(
            Provider apolloClientProvider,
            Provider timeStampUtilProvider) {
        return new CommentThreadTreeFetcher_Factory(apolloClientProvider, timeStampUtilProvider);
    }

    public static CommentThreadTreeFetcher newInstance(ApolloClient apolloClient,
            TimeStampUtil timeStampUtil) {
        // Skips the providers entirely, so a caller holding both dependencies can build a fetcher
        // without a factory instance.
        return new CommentThreadTreeFetcher(apolloClient, timeStampUtil);
    }

    @Override
    public CommentThreadTreeFetcher get() {
        return newInstance((ApolloClient) apolloClientProvider.get(), (TimeStampUtil) timeStampUtilProvider.get());
    }
}
