/*
 * Creates ThreadCriticalPathFetcher instances for Dagger, putting an ApolloClient and a
 * TimeStampUtil into each one. The factory keeps the two providers from create and does no work
 * until get. get reads both, casts them to the expected types and hands them to newInstance to
 * build the fetcher.
 */
package com.peltador.android.comments.data.graphql;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.comments.common.util.TimeStampUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThreadCriticalPathFetcher_Factory implements Factory {
    private final Provider apolloClientProvider;

    private final Provider timeStampUtilProvider;

    private ThreadCriticalPathFetcher_Factory(Provider apolloClientProvider,
            Provider timeStampUtilProvider) {
        this.apolloClientProvider = apolloClientProvider;
        this.timeStampUtilProvider = timeStampUtilProvider;
    }

    public static ThreadCriticalPathFetcher_Factory create(
            Provider apolloClientProvider,
            Provider timeStampUtilProvider) {
        return new ThreadCriticalPathFetcher_Factory(apolloClientProvider, timeStampUtilProvider);
    }

    public static ThreadCriticalPathFetcher newInstance(ApolloClient apolloClient,
            TimeStampUtil timeStampUtil) {
        return new ThreadCriticalPathFetcher(apolloClient, timeStampUtil);
    }

    @Override
    public ThreadCriticalPathFetcher get() {
        // Nothing is cached, so every call reads the providers again and returns a new fetcher.
        return newInstance((ApolloClient) apolloClientProvider.get(), (TimeStampUtil) timeStampUtilProvider.get());
    }
}
