/*
 * Builds the Apollo GraphQL client for the Purr graph from the PurrModule and six Providers: the
 * GraphQLConfig, a LastModifiedStore, a string set, the scalar-to-adapter map, an OkHttp
 * Interceptor and a GeoHeaderInterceptor. PurrComponentImpl gets an instance through create and
 * passes in the Providers it built earlier in its initialize method. On get(), every Provider is
 * resolved and the values go through provideApolloClient to module.apolloClient, and a null result
 * from the module is turned into an exception.
 */
package com.peltador.android.compliance.purr.di;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.ScalarType;
import com.peltador.android.internal.graphql.interceptor.LastModifiedStore;

import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import unnamed.GeoHeaderInterceptor;
import unnamed.GraphQLConfig;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApolloClientFactory implements Factory<ApolloClient> {
    private final PurrModule module;
    private final Provider<GraphQLConfig> config;
    /**
     * Supplies the LastModifiedStore that is handed to module.apolloClient; in PurrComponentImpl
     * it is backed by GraphqlInterceptorFactory.
     */
    private final Provider<LastModifiedStore> graphqlInterceptor;
    private final Provider<Set<String>> keys;
    private final Provider<Map<ScalarType, CustomTypeAdapter<?>>> customTypeAdapters;
    private final Provider<Interceptor> interceptor;
    private final Provider<GeoHeaderInterceptor> dispatcher;

    public ApolloClientFactory(PurrModule module, Provider<GraphQLConfig> config, Provider<LastModifiedStore> graphqlInterceptor, Provider<Set<String>> keys, Provider<Map<ScalarType, CustomTypeAdapter<?>>> customTypeAdapters, Provider<Interceptor> interceptor, Provider<GeoHeaderInterceptor> dispatcher) {
        this.module = module;
        this.config = config;
        this.graphqlInterceptor = graphqlInterceptor;
        this.keys = keys;
        this.customTypeAdapters = customTypeAdapters;
        this.interceptor = interceptor;
        this.dispatcher = dispatcher;
    }

    public static ApolloClientFactory create(
            PurrModule module, Provider<GraphQLConfig> config,
            Provider<LastModifiedStore> graphqlInterceptor,
            Provider<Set<String>> keys,
            Provider<Map<ScalarType, CustomTypeAdapter<?>>> customTypeAdapters,
            Provider<Interceptor> interceptor,
            Provider<GeoHeaderInterceptor> dispatcher){


        return new ApolloClientFactory(module, config, graphqlInterceptor, keys, customTypeAdapters, interceptor, dispatcher);
    }

    /**
     * Takes values that are already resolved, so no Providers are needed; if module.apolloClient
     * returns null, Preconditions.checkNotNull throws a NullPointerException with the message
     * below instead of returning null.
     */
    public static ApolloClient provideApolloClient(
            PurrModule module,
            GraphQLConfig config,
            LastModifiedStore graphqlInterceptor,
            Set<String> keys,
            Map<ScalarType, CustomTypeAdapter<?>> customTypeAdapters,
            Interceptor interceptor,
            GeoHeaderInterceptor dispatcher){

        return Preconditions.checkNotNull(
                module.apolloClient(
                        config,
                        graphqlInterceptor,
                        keys,
                        customTypeAdapters,
                        interceptor,
                        dispatcher
                ),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApolloClient get() {
        // Resolves all six Providers left to right, which is the order Java evaluates arguments,
        // then asks the module for a client on every call; nothing in this class keeps the result.
        return provideApolloClient(
                module,
                config.get(),
                graphqlInterceptor.get(),
                keys.get(),
                customTypeAdapters.get(),
                interceptor.get(),
                dispatcher.get()
        );
    }
}
