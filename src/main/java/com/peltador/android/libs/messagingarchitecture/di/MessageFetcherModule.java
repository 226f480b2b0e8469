package com.peltador.android.libs.messagingarchitecture.di;

import com.peltador.android.libs.messagingarchitecture.network.GraphQlMessageFetcher;

/**
 * Binds the message fetcher to the GraphQL one (Dagger's generated form).
 */
public final class MessageFetcherModule {
    private MessageFetcherModule() {
    }

    public static GraphQlMessageFetcher provideMessageFetcher(GraphQlMessageFetcher fetcher) {
        return fetcher;
    }
}
