package com.peltador.android.comments.data.graphql;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.comments.common.util.TimeStampUtil;

import unnamed.Provider2;
import dagger.internal.Factory;

public final class BatchCommentsFetcher_Factory implements Factory {
    private final Provider2 apolloClientProvider;

    private final Provider2 timeStampUtilProvider;

    private BatchCommentsFetcher_Factory(Provider2 apolloClientProvider,
            Provider2 timeStampUtilProvider) {
        this.apolloClientProvider = apolloClientProvider;
        this.timeStampUtilProvider = timeStampUtilProvider;
    }

    /**
     * Stores the providers only; none is read here.
     */
    public static BatchCommentsFetcher_Factory create(Provider2 apolloClientProvider,
            Provider2 timeStampUtilProvider) {
        return new BatchCommentsFetcher_Factory(apolloClientProvider, timeStampUtilProvider);
    }

    public static BatchCommentsFetcher newInstance(ApolloClient apolloClient,
            TimeStampUtil timeStampUtil) {
        return new BatchCommentsFetcher(apolloClient, timeStampUtil);
    }

    @Override
    public BatchCommentsFetcher get() {
        // A new fetcher per call. The client and TimeStampUtil come fresh from their providers
        // each time, so any sharing depends on those providers. Mismatched types throw
        // ClassCastException.
        return newInstance((ApolloClient) apolloClientProvider.get(), (TimeStampUtil) timeStampUtilProvider.get());
    }
}
