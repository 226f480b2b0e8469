/*
 * Routes each Apollo request to one of two executors chosen at construction, based on the type of
 * its operation. The Flow that executor returns is passed back as it is.
 */
package unnamed;

import com.apollographql.apollo.interceptor.ApolloInterceptor;

import kotlinx.coroutines.flow.Flow;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;

public final class RoutingApolloInterceptor implements ApolloInterceptor {
    public final RequestExecutor cacheInterceptor;
    public final RequestExecutor networkInterceptor;

    public RoutingApolloInterceptor(RequestExecutor cacheInterceptor, RequestExecutor networkInterceptor) {
        this.cacheInterceptor = cacheInterceptor;
        this.networkInterceptor = networkInterceptor;
    }

    @Override
    public Flow a(s70 request, q70 chain) {
        Operation operation = request.g();
        // Query operations are handed to cacheInterceptor and Mutation operations to networkInterceptor; chain is not consulted.
        if (operation instanceof Query) {
            return this.cacheInterceptor.execute(request);
        }
        if (operation instanceof Mutation) {
            return this.networkInterceptor.execute(request);
        }
        // An operation that is neither a query nor a mutation goes to bxj.a with an empty message,
        // and the method then returns null.
        bxj.a("");
        return null;
    }
}
