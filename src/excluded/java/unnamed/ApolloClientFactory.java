/*
 * Static provider that builds the ApolloClient by passing its seven dependencies, in the same
 * order, to module.provideApolloClient and handing the result to NullChecks2.checkProvidesReturn
 * before the cast.
 */
package unnamed;

import dagger.internal.Factory;
import com.apollographql.apollo.ApolloClient;

import java.util.Set;

import okhttp3.Interceptor;

public abstract class ApolloClientFactory implements Factory {

    public static ApolloClient provideApolloClient(ApolloModule module,
                                                   DatabaseContext readContext,
                                                   NetworkConfig networkConfig,
                                                   CacheConfig cacheConfig,
                                                   Set interceptors,
                                                   Interceptor delayInterceptor,
                                                   MediaSessionListener mediaSessionListener,
                                                   CookieUpdater cookieUpdater) {

        // The cast assumes the returned object is an ApolloClient; any other type fails here with
        // ClassCastException.
        return (ApolloClient) NullChecks2.checkProvidesReturn(module.provideApolloClient(readContext, networkConfig, cacheConfig, interceptors, delayInterceptor, mediaSessionListener, cookieUpdater));
    }
}
