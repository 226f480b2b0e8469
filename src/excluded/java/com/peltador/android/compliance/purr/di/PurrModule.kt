/*
 * Provides the objects behind the privacy-directive client: a GraphQL client with cookie, header
 * and mock-directive interceptors, two response parsers, a store, a replaying flow for the latest
 * privacy value, and the manager that combines them. Constructor values feed the providers, and
 * each provider takes its collaborators as arguments, so callers must build in dependency order:
 * config and interceptors before the GraphQL client, the client and parsers before PurrClient, and
 * all of these before the manager. Several providers read the app's default shared preferences
 * alongside the private preferences file.
 */
package com.peltador.android.compliance.purr.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.peltador.android.compliance.purr.PrivacyDirectivesV2Query
import com.peltador.android.compliance.purr.PurrManagerImpl
import com.peltador.android.compliance.purr.directive.PurrDirectiveOverrider
import com.peltador.android.compliance.purr.network.Environment
import com.peltador.android.compliance.purr.network.PurrClientImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import unnamed.GraphQLClient
import unnamed.GraphQLClientBuilder
import unnamed.GraphQLConfig
import unnamed.GraphQLHeadersHolder
import unnamed.HeaderInterceptor
import unnamed.HeaderProvider
import unnamed.MockPurrDirectiveFactory
import unnamed.MockPurrGraphQLInterceptor
import unnamed.PurrClient
import unnamed.PurrCookieProvider
import unnamed.PurrManager
import unnamed.PurrResponseParser
import unnamed.PurrStore
import unnamed.SharedPrefsGraphQLHeadersHolder
import unnamed.SharedPrefsPurrStore
import unnamed.TcfPurrResponseParser
import java.util.Locale

/**
 * agentIdFunc and doNotTrackFunc are suspend functions that are passed along unchanged and never
 * invoked inside this module.
 */
class PurrModule(
    private val application: Application,
    private val sourceName: String,
    private val environment: Environment,
    private val agentIdFunc: suspend () -> String?,
    private val doNotTrackFunc: suspend () -> Boolean,
    private val headerProvider: HeaderProvider,
    private val okHttpClientProvider: () -> OkHttpClient
) {
    fun provideApolloClient(
        graphQLConfig: GraphQLConfig,
        graphQLHeadersHolder: GraphQLHeadersHolder,
        optInToConditionalGETOperations: Set<String>,
        customTypeAdapters: Map<Any, Any>,
        nytCookieInterceptor: Interceptor,
        headerInterceptor: HeaderInterceptor,
        mockPurrGraphQLInterceptor: MockPurrGraphQLInterceptor
    ): GraphQLClient {
        // Interceptors are registered in the order cookie, header, mock directive, and
        // withDefaults() is applied after every explicit setting, just before build().
        return GraphQLClientBuilder().application(application)
            .serverUrl(graphQLConfig.url)
            .okHttpClientProvider { okHttpClientProvider() }
            .conditionalGetOperations(optInToConditionalGETOperations)
            .customTypeAdapters(customTypeAdapters)
            .addInterceptor(nytCookieInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(mockPurrGraphQLInterceptor)
            .headersHolder(graphQLHeadersHolder)
            .agentIdFunc(graphQLConfig.agentIdFunc)
            .withDefaults()
            .build()
    }

    fun provideCookieInterceptor(
        purrCookieProvider: PurrCookieProvider
    ): Interceptor = Interceptor { chain -> addPurrCookie(purrCookieProvider, chain) }

    fun provideCustomTypeAdapters(): Map<Any, Any> {
        return emptyMap()
    }

    fun provideDirectiveFactory(): MockPurrDirectiveFactory {
        // Mock directives read the app's default preferences and resources, not the private file
        // from provideSharedPreferences.
        return MockPurrDirectiveFactory(PreferenceManager.getDefaultSharedPreferences(application.applicationContext), application.resources)
    }

    fun provideGraphQLConfig(): GraphQLConfig {
        // The endpoint comes from the environment's url; agentIdFunc is handed on uncalled.
        return GraphQLConfig(environment.url, agentIdFunc)
    }

    fun provideGraphQLHeadersHolder(
        sharedPreferences: SharedPreferences
    ): GraphQLHeadersHolder = SharedPrefsGraphQLHeadersHolder(sharedPreferences)

    fun provideHeaderInterceptor(): HeaderInterceptor = HeaderInterceptor(headerProvider)

    fun provideLatestPrivacyFlow(): MutableSharedFlow<Any> {
        // Replay of 1 keeps the most recent emission and gives it to every new collector; older
        // values are not replayed.
        return MutableSharedFlow(1)
    }

    fun provideMockPurrGraphQLInterceptor(
        factory: MockPurrDirectiveFactory
    ): MockPurrGraphQLInterceptor {
        return MockPurrGraphQLInterceptor(factory)
    }

    fun provideOptInOperations(): Set<String> {
        // Only the privacy directives query's operation name is in the set, so it is the only
        // operation opted in to conditional GET.
        return setOf(PrivacyDirectivesV2Query.OPERATION_NAME.name())
    }

    fun providePurrClient(
        apolloClient: GraphQLClient,
        purrResponseParser: PurrResponseParser,
        tcfPurrResponseParser: TcfPurrResponseParser
    ): PurrClient {
        // PurrClientImpl gets the app's default preferences, not the private file.
        return PurrClientImpl(
            apolloClient,
            doNotTrackFunc,
            purrResponseParser,
            tcfPurrResponseParser,
            sourceName,
            PreferenceManager.getDefaultSharedPreferences(application.applicationContext)
        )
    }

    fun providePurrDirectiveOverrider(): PurrDirectiveOverrider {
        return PurrDirectiveOverrider(
            application,
            PreferenceManager.getDefaultSharedPreferences(application.applicationContext)
        )
    }

    fun providePurrManager(
        purrClient: PurrClient,
        store: PurrStore,
        latestPrivacySharedFlow: MutableSharedFlow<Any>,
        purrDirectiveOverrider: PurrDirectiveOverrider,
        purrCookieProvider: PurrCookieProvider
    ): PurrManager {
        // The manager also receives the app's default preferences rather than the private file.
        return PurrManagerImpl(
            purrClient,
            store,
            latestPrivacySharedFlow,
            purrDirectiveOverrider,
            purrCookieProvider,
            PreferenceManager.getDefaultSharedPreferences(application.applicationContext)
        )
    }

    fun providePurrResponseParser(): PurrResponseParser {
        return PurrResponseParser()
    }

    fun provideStore(
        sharedPreferences: SharedPreferences
    ): PurrStore = SharedPrefsPurrStore(
        sharedPreferences,
        PreferenceManager.getDefaultSharedPreferences(application.applicationContext)
    )

    fun provideSharedPreferences(): SharedPreferences {
        // MODE_PRIVATE limits the file to this app, and the package-style name keeps it apart from
        // the default preferences.
        return application.getSharedPreferences("com.peltador.android.compliance.purr", Context.MODE_PRIVATE)
    }

    fun provideTcfResponseParser(): TcfPurrResponseParser {
        return TcfPurrResponseParser()
    }

    companion object {

        // Adds the provider's cookie to the outgoing request when it has a non-empty value.
        private fun addPurrCookie(purrCookieProvider: PurrCookieProvider, chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            purrCookieProvider.getPurrCookie()?.let {
                if (it.isNotEmpty()) {
                    val cookie = String.format(
                        Locale.getDefault(),
                        "%s=%s; Domain=%s; Path=/", "NYT-S", purrCookieProvider.getPurrCookie(), "publisher.example"
                    )

                    // addHeader appends, so any Cookie header already on the request is kept and
                    // this one is added beside it.
                    builder.addHeader("Cookie", cookie)
                }
            }

            val request: Request = builder.build()

            // The rebuilt request is passed down the chain in every case, with or without the
            // added header.
            return chain.proceed(request)
        }
    }
}
