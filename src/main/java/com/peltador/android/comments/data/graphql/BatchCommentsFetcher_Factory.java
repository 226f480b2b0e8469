/*
 * Creates BatchCommentsFetcher objects for Dagger from an ApolloClient provider and a
 * TimeStampUtil provider. Constructing the factory only stores the providers, and nothing is
 * resolved until get. get then fetches both values and passes them through newInstance to the
 * fetcher constructor.
 */
package com.peltador.android.comments.data.graphql;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.comments.common.util.TimeStampUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BatchCommentsFetcher_Factory implements Factory {
    private final Provider apolloClientProvider;

    private final Provider timeStampUtilProvider;

    private BatchCommentsFetcher_Factory(Provider apolloClientProvider,
            Provider timeStampUtilProvider) {
        this.apolloClientProvider = apolloClientProvider;
        this.timeStampUtilProvider = timeStampUtilProvider;
    }

    public static BatchCommentsFetcher_Factory create(Provider apolloClientProvider,
            Provider timeStampUtilProvider) {
        return new BatchCommentsFetcher_Factory(apolloClientProvider, timeStampUtilProvider);
    }

    public static BatchCommentsFetcher newInstance(ApolloClient apolloClient,
            TimeStampUtil timeStampUtil) {
        return new BatchCommentsFetcher(apolloClient, timeStampUtil);
    }

    @Override
    public BatchCommentsFetcher get() {
        // Each call builds a new fetcher, so whether the client or time utility is shared depends
        // on what the providers themselves return.
        return newInstance((ApolloClient) apolloClientProvider.get(), (TimeStampUtil) timeStampUtilProvider.get());
    }
}
