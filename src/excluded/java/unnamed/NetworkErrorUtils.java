/*
 * Apollo error helpers: a shared offline exception whose cause is OfflineException.INSTANCE, a
 * factory returning a new DefaultRetryOnErrorInterceptorImpl on each call, and a retry check.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.apollographql.apollo.exception.OfflineException;
import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.apollographql.apollo.interceptor.DefaultRetryOnErrorInterceptorImpl;

public abstract class NetworkErrorUtils {
    public static final ApolloNetworkException OFFLINE_EXCEPTION = new ApolloNetworkException("The device is offline", OfflineException.INSTANCE);

    public static final ApolloInterceptor createRetryInterceptor() {
        return new DefaultRetryOnErrorInterceptorImpl(null);
    }

    public static final boolean isRetryable(ApolloException th) {
        // Retryable means exactly network errors. Any ApolloNetworkException, subclasses included,
        // gives true, while other exceptions and null give false.
        return isNetworkException(th);
    }

    public static final boolean isNetworkException(ApolloException apolloException) {
        return apolloException instanceof ApolloNetworkException;
    }
}
