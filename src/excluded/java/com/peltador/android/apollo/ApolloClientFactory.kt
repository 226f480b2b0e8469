/*
 * Builds ApolloClient instances that share one GraphQL server URL and a per-call OkHttp setup. The
 * OkHttpClient comes from a Provider. A secondary constructor wraps a fixed client in a Provider
 * so both paths work the same way. Each client's OkHttp stack adds the caller's interceptors, then
 * an agent-id header, then the Last-Modified/ETag interceptor, which shares graphQLHeadersHolder.
 */
package com.peltador.android.apollo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.ScalarType
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.Executor
import javax.inject.Provider

class ApolloClientFactory(
    private val graphQLConfig: GraphQLConfig,
    private val okHttpClient: Provider<OkHttpClient>,
    private val graphQLHeadersHolder: GraphQLHeadersHolder,
    private val debug: Boolean
) {

    @JvmOverloads
    constructor(
        graphQLConfig: GraphQLConfig,
        okHttpClient: OkHttpClient,
        graphQLHeadersHolder: GraphQLHeadersHolder,
        debug: Boolean = false
    ) : this(
        graphQLConfig,
        object : Provider<OkHttpClient> {
            override fun get(): OkHttpClient = okHttpClient
        },
        graphQLHeadersHolder,
        debug
    )

    @JvmOverloads
    fun provideApolloClient(
        ignoredOperations: Set<String>,
        customTypeAdapters: Map<ScalarType, CustomTypeAdapter<*>>,
        dispatcher: Executor? = null,
        vararg interceptors: Interceptor
    ): ApolloClient {
        // populated lazily, on first request
        val newClient = lazy {
            // Application interceptors run in the order they are added: caller interceptors first,
            // then the header, then the ETag interceptor.
            okHttpClient.get()
                    .newBuilder()
                    .addInterceptors(interceptors)
                    .addRequestInterceptor {
                        addHeader(
                            "NYT-Agent-Id",
                            graphQLConfig.analyticsTrackingId.blockingFirst()
                        )
                    }
                    .addInterceptor(
                        GraphQLLastModifiedETagInterceptor(
                            graphQLHeadersHolder,
                            ignoredOperations,
                            debug
                        )
                    )
                    .build()
        }

        val factory = Call.Factory { newClient.value.newCall(it) }

        val builder = ApolloClient.builder()
        builder.serverUrl(graphQLConfig.url)
        builder.callFactory(factory)
        // Without a dispatcher, Apollo's own default executor is kept.
        dispatcher?.let { builder.dispatcher(it) }
        builder.g(true)
        with(builder) {
            for ((key, value) in customTypeAdapters) {
                addCustomTypeAdapter(key, value)
            }
        }
        return builder.build()
    }
}
