/*
 * Helper functions for OkHttp builders: adding a header only when it has a value, registering
 * several interceptors, and registering an interceptor that lets a Kotlin function edit outgoing
 * requests.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class OkHttpRequestExtensions {

    public static final Request.Builder addHeaderIfNotNull(Request.Builder builder, String name, String value) {
        builder.getClass();
        name.getClass();
        // When value is null, no header is added and null is returned instead of the builder.
        return value != null ? builder.addHeader(name, value) : null;
    }

    public static final OkHttpClient.Builder addInterceptors(OkHttpClient.Builder builder, Interceptor[] interceptorArr) {
        builder.getClass();
        interceptorArr.getClass();

        // Interceptors are added in array order, which is the order in which OkHttp runs them.
        for (Interceptor interceptor: interceptorArr) {
            builder.addInterceptor(interceptor);
        }

        return builder;
    }

    public static final OkHttpClient.Builder addRequestInterceptor(OkHttpClient.Builder builder, final Function1 function1) {
        builder.getClass();
        function1.getClass();
        builder.addInterceptor(new Interceptor() {
            @Override
            public final Response intercept(Interceptor.Chain chain) throws IOException {
                chain.getClass();
                // Each request is copied into a new builder, edited by function1, rebuilt and
                // passed on, so the function sees every request that goes through this
                // interceptor.
                Request.Builder newBuilder = chain.request().newBuilder();
                function1.invoke(newBuilder);
                return chain.proceed(newBuilder.build());
            }
        });

        return builder;
    }
}
