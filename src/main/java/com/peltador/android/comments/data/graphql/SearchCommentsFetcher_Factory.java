/*
 * Provides SearchCommentsFetcher objects to Dagger from an ApolloClient provider and a
 * TimeStampUtil provider. Both providers are fixed when create builds the factory and are read
 * only when get runs. newInstance then passes the two values straight to the fetcher constructor.
 */
package com.peltador.android.comments.data.graphql;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.comments.common.util.TimeStampUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchCommentsFetcher_Factory implements Factory {
    private final Provider apolloClientProvider;

    private final Provider timeStampUtilProvider;

    private SearchCommentsFetcher_Factory(Provider apolloClientProvider,
            Provider timeStampUtilProvider) {
        this.apolloClientProvider = apolloClientProvider;
        this.timeStampUtilProvider = timeStampUtilProvider;
    }

    public static SearchCommentsFetcher_Factory create(
            Provider apolloClientProvider,
            Provider timeStampUtilProvider) {
        return new SearchCommentsFetcher_Factory(apolloClientProvider, timeStampUtilProvider);
    }

    public static SearchCommentsFetcher newInstance(ApolloClient apolloClient,
            TimeStampUtil timeStampUtil) {
        return new SearchCommentsFetcher(apolloClient, timeStampUtil);
    }

    @Override
    public SearchCommentsFetcher get() {
        // Each call gives a separate fetcher. The casts turn a provider bound to the wrong type
        // into a ClassCastException at this point.
        return newInstance((ApolloClient) apolloClientProvider.get(), (TimeStampUtil) timeStampUtilProvider.get());
    }
}
