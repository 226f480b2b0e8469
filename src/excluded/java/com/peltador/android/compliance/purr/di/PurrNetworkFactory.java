/*
 * Supplies the PurrApi by passing an ApolloClient and a ResponseParser to PurrModule.purrNetwork.
 * PurrComponentImpl gives it the Providers from ApolloClientFactory and ResponseParserFactory, and
 * passes its output on to PurrManagerFactory.
 */
package com.peltador.android.compliance.purr.di;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.compliance.purr.network.PurrApi;
import com.peltador.android.compliance.purr.network.parsing.ResponseParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PurrNetworkFactory implements Factory<PurrApi> {
    private final PurrModule module;
    private final Provider<ApolloClient> apolloClient;
    private final Provider<ResponseParser> responseParser;

    public PurrNetworkFactory(PurrModule module, Provider<ApolloClient> apolloClient, Provider<ResponseParser> responseParser) {
        this.module = module;
        this.apolloClient = apolloClient;
        this.responseParser = responseParser;
    }

    public static PurrNetworkFactory create(PurrModule module, Provider<ApolloClient> apolloClient, Provider<ResponseParser> responseParser){
        return new PurrNetworkFactory(module, apolloClient, responseParser);
    }

    /**
     * Works on resolved values; a null PurrApi from the module becomes a NullPointerException with
     * the message.
     */
    public static PurrApi providePurrNetwork(PurrModule module, ApolloClient apolloClient, ResponseParser responseParser){
        return Preconditions.checkNotNull(module.purrNetwork(apolloClient, responseParser),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PurrApi get() {
        // Resolves the client before the parser, because Java evaluates arguments left to right,
        // then calls the module.
        return providePurrNetwork(module, apolloClient.get(), responseParser.get());
    }
}
