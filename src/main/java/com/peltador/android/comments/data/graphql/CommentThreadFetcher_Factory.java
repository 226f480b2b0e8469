/*
 * Supplies CommentThreadFetcher instances to Dagger, built from an ApolloClient and a
 * TimeStampUtil. create sets the two providers once, and get reads them when asked and calls
 * newInstance. A caller with both dependencies already in hand can use newInstance without any
 * providers.
 */
package com.peltador.android.comments.data.graphql;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.comments.common.util.TimeStampUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentThreadFetcher_Factory implements Factory {
    private final Provider apolloClientProvider;

    private final Provider timeStampUtilProvider;

    private CommentThreadFetcher_Factory(Provider apolloClientProvider,
            Provider timeStampUtilProvider) {
        this.apolloClientProvider = apolloClientProvider;
        this.timeStampUtilProvider = timeStampUtilProvider;
    }

    public static CommentThreadFetcher_Factory create(
            Provider apolloClientProvider,
            Provider timeStampUtilProvider) {
        return new CommentThreadFetcher_Factory(apolloClientProvider, timeStampUtilProvider);
    }

    public static CommentThreadFetcher newInstance(ApolloClient apolloClient,
            TimeStampUtil timeStampUtil) {
        return new CommentThreadFetcher(apolloClient, timeStampUtil);
    }

    @Override
    public CommentThreadFetcher get() {
        // The raw providers' values are cast here, so a wrongly bound provider fails at this call,
        // not when create ran.
        return newInstance((ApolloClient) apolloClientProvider.get(), (TimeStampUtil) timeStampUtilProvider.get());
    }
}
