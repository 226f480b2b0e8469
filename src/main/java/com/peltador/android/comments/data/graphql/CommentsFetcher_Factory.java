/*
 * Produces CommentsFetcher instances for Dagger from two providers, one for the ApolloClient and
 * one for the TimeStampUtil. The dependencies are resolved late: create only records the
 * providers. Each get call then reads them and builds a new fetcher through newInstance.
 */
package com.peltador.android.comments.data.graphql;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.comments.common.util.TimeStampUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentsFetcher_Factory implements Factory {
    private final Provider apolloClientProvider;

    private final Provider timeStampUtilProvider;

    private CommentsFetcher_Factory(Provider apolloClientProvider,
            Provider timeStampUtilProvider) {
        this.apolloClientProvider = apolloClientProvider;
        this.timeStampUtilProvider = timeStampUtilProvider;
    }

    public static CommentsFetcher_Factory create(Provider apolloClientProvider,
            Provider timeStampUtilProvider) {
        return new CommentsFetcher_Factory(apolloClientProvider, timeStampUtilProvider);
    }

    public static CommentsFetcher newInstance(ApolloClient apolloClient,
            TimeStampUtil timeStampUtil) {
        return new CommentsFetcher(apolloClient, timeStampUtil);
    }

    @Override
    public CommentsFetcher get() {
        // Nothing is cached here, so two calls to get return two different fetchers.
        return newInstance((ApolloClient) apolloClientProvider.get(), (TimeStampUtil) timeStampUtilProvider.get());
    }
}
