/*
 * Supplies ConversationsFeedFetcher objects to Dagger, using an ApolloClient and a TimeStampUtil
 * taken from providers. The factory is made only through create, which keeps the providers. get
 * resolves them each time it is called and builds the fetcher through newInstance, which callers
 * may also call directly.
 */
package com.peltador.android.comments.data.graphql;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.comments.common.util.TimeStampUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationsFeedFetcher_Factory implements Factory {
    private final Provider apolloClientProvider;

    private final Provider timeStampUtilProvider;

    private ConversationsFeedFetcher_Factory(Provider apolloClientProvider,
            Provider timeStampUtilProvider) {
        this.apolloClientProvider = apolloClientProvider;
        this.timeStampUtilProvider = timeStampUtilProvider;
    }

    public static ConversationsFeedFetcher_Factory create(
            Provider apolloClientProvider,
            Provider timeStampUtilProvider) {
        return new ConversationsFeedFetcher_Factory(apolloClientProvider, timeStampUtilProvider);
    }

    public static ConversationsFeedFetcher newInstance(ApolloClient apolloClient,
            TimeStampUtil timeStampUtil) {
        return new ConversationsFeedFetcher(apolloClient, timeStampUtil);
    }

    @Override
    public ConversationsFeedFetcher get() {
        // The arguments go client first, then time utility, matching newInstance. Because the two
        // types differ, swapping them would not compile.
        return newInstance((ApolloClient) apolloClientProvider.get(), (TimeStampUtil) timeStampUtilProvider.get());
    }
}
