/*
 * Builds the subauth object graph from values the host app supplies. It covers an OkHttp client
 * with the supplied interceptors and optional DataDome protection, one Retrofit builder shared by
 * the poll and targeting APIs, a GraphQL client, one Room database, and the feature services. The
 * DatabaseManager wrapping that database is handed back as the store and as each database provider
 * interface. Provider methods take their dependencies as parameters, so the caller must build in
 * order: database, manager, importer, migration status provider, cookie provider. The GraphQL
 * environment and the targeting override are read from the preferences DataStore synchronously,
 * when their providers are called.
 */
package com.peltador.android.subauth.common.di

import android.app.Application
import android.content.res.Resources
import android.webkit.CookieManager

import androidx.preference.PreferenceManager
import androidx.room.Room

import co.datadome.sdk.DataDomeInterceptor
import co.datadome.sdk.DataDomeSDK

import com.peltador.android.internal.auth.graphql.GraphQlEnvironment
import com.peltador.android.subauth.common.database.DatabaseManager
import com.peltador.android.subauth.common.database.SubauthDatabase
import com.peltador.android.subauth.common.devsettings.DevSettingsTargetingService
import com.peltador.android.subauth.common.features.cookies.CookieMonster
import com.peltador.android.subauth.common.features.importer.LegacyEntitlementsImporterImpl
import com.peltador.android.subauth.common.features.sessionRefresh.SessionRefreshManager
import com.peltador.android.subauth.common.features.targeting.TargetingService
import com.peltador.android.subauth.common.features.targeting.TargetingStoreImpl
import com.peltador.android.subauth.common.network.apis.NYTSubauthPollAPI
import com.peltador.android.subauth.common.network.apis.NYTTargetingAPI
import com.peltador.android.subauth.common.network.config.SubauthEnvironment
import com.peltador.android.subauth.common.network.response.EntitlementsValueMetaDataJSONConverter
import com.squareup.moshi.Moshi

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import unnamed.AgentIdProvider
import unnamed.CookieDatabaseProvider
import unnamed.CookieProvider
import unnamed.EntitlementDatabaseProvider
import unnamed.GraphQLConfig
import unnamed.GraphQlClient
import unnamed.GraphQlClientBuilder
import unnamed.LegacyEntitlementsImporter
import unnamed.MigrationStatusUpdateProvider
import unnamed.NetworkConfig
import unnamed.PrefKeys
import unnamed.PreferenceSnapshot
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import unnamed.SessionRefresher
import unnamed.SubauthConverterFactory
import unnamed.SubauthStore
import unnamed.SubauthStringResources
import unnamed.TargetingServiceProvider
import unnamed.TargetingStore
import unnamed.UserDatabaseProvider

/**
 * The samizdatOkHttpProvider lambda is invoked and its builder built whenever the GraphQL client's
 * OkHttp provider lambda runs, not when this module is created.
 */
class SubauthModule(
    private val application: Application,
    private val okhttpInterceptors: List<@JvmSuppressWildcards Interceptor>,
    private val dataDomeKey: String?,
    private val networkConfig: NetworkConfig,
    private val samizdatOkHttpProvider: () -> OkHttpClient.Builder,
    private val agentIdFunc: AgentIdProvider,
    private val lireClientId: String,
    private val cookieManager: CookieManager,
) {
    /**
     * Each API provider sets its own base URL right before build(), so the same Retrofit.Builder
     * can be passed to both and each API still points at its own host.
     */
    fun providePollApi(
        retrofitBuilder: Retrofit.Builder,
        subAuthEnvironment: SubauthEnvironment,
    ): NYTSubauthPollAPI = retrofitBuilder
        .baseUrl(subAuthEnvironment.pollBaseUrl())
        .build()
        .create(NYTSubauthPollAPI::class.java)

    fun provideTargetingApi(
        retrofitBuilder: Retrofit.Builder,
        subAuthEnvironment: SubauthEnvironment,
    ): NYTTargetingAPI = retrofitBuilder
        .baseUrl(subAuthEnvironment.targetingBaseUrl())
        .build()
        .create(NYTTargetingAPI::class.java)

    /**
     * Supplied interceptors are added first in their list order, so DataDome, when present, is the
     * last application interceptor in the chain.
     */
    fun provideOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder().apply {
            interceptors().addAll(okhttpInterceptors)
            // DataDome protection is only installed when a key was supplied
            if (dataDomeKey != null) {
                // The SDK is given the app's own versionName, read from its package info.
                val dataDomeSdk = DataDomeSDK.with(
                    application,
                    dataDomeKey,
                    application.packageManager.getPackageInfo(application.packageName, 0).versionName
                )
                addInterceptor(DataDomeInterceptor(application, dataDomeSdk))
            }
        }.build()

    /**
     * The manager object itself is returned under this interface, as in the three database
     * provider methods below, so one instance serves every role when callers pass the same
     * manager.
     */
    fun providesSubauthStore(databaseManager: DatabaseManager): SubauthStore = databaseManager

    fun provideApplication(): Application = application

    fun provideResources() = application.resources

    /**
     * The DataStore comes from the application context's dataStore property rather than from the
     * Application passed in directly.
     */
    fun provideDataStore(application: Application) = application.applicationContext.dataStore

    /**
     * Blocks the calling thread until the DataStore's first emission. A missing key yields null,
     * which falls back to the PRODUCTION label, and fromLabel turns that label back into an
     * environment. A stored value that is not a String fails the cast.
     */
    private fun resolveGraphQlEnvironment(dataStore: DataStore<Preferences>, resources: Resources): GraphQlEnvironment {
        val prefKey = PrefKeys.stringKey(application.getString(SubauthStringResources.subauth_graphql_env_pref))
        val envValue = runBlocking {
            dataStore.data
                .map { prefs -> (prefs as PreferenceSnapshot).get(prefKey) }
                .firstOrNull()
        } as String? ?: GraphQlEnvironment.PRODUCTION.label.toString()
        return GraphQlEnvironment.fromLabel(envValue, resources)
    }

    /**
     * The server URL is the string resource of the resolved environment, so a dev-settings change
     * takes effect only when this is called again.
     */
    fun provideGraphQlConfig(dataStore: DataStore<Preferences>, resources: Resources): GraphQLConfig {
        val environment = resolveGraphQlEnvironment(dataStore, resources)
        return GraphQLConfig(application.getString(environment.urlResource), agentIdFunc)
    }

    /**
     * No interceptors are set, so the GraphQL client does not get okhttpInterceptors or DataDome.
     * Its OkHttp client comes from the samizdat builder, not from provideOkHttpClient.
     */
    fun providesApolloClient(graphQLConfig: GraphQLConfig): GraphQlClient {
        return GraphQlClientBuilder().serverUrl(graphQLConfig.serverUrl)
            .okHttpClientProvider { samizdatOkHttpProvider().build() }
            .interceptors(emptyList())
            .agentIdFunc(graphQLConfig.agentIdFunc)
            .build()
    }

    /**
     * networkConfig and lireClientId come from the module's constructor, and everything else from
     * the caller.
     */
    fun provideSessionRefreshManager(
        pollAPI: NYTSubauthPollAPI,
        cookieProvider: CookieProvider,
        dataStore: DataStore<Preferences>,
        moshi: Moshi,
    ): SessionRefresher = SessionRefreshManager(
        application.resources,
        pollAPI,
        cookieProvider,
        networkConfig,
        lireClientId,
        dataStore,
        moshi,
    )

    /**
     * Each call builds a new database instance on the "subauth-database" file, so callers should
     * keep one.
     */
    fun provideSubauthDatabase(): SubauthDatabase =
        Room.databaseBuilder(application, SubauthDatabase::class.java, "subauth-database").build()

    fun providesDatabaseManager(subauthDatabase: SubauthDatabase): DatabaseManager =
        DatabaseManager(subauthDatabase)

    fun provideUserDatabaseProvider(databaseManager: DatabaseManager): UserDatabaseProvider = databaseManager

    fun provideEntitlementDatabaseProvider(databaseManager: DatabaseManager): EntitlementDatabaseProvider = databaseManager

    fun provideCookieDatabaseProvider(databaseManager: DatabaseManager): CookieDatabaseProvider = databaseManager

    /**
     * The environment yields the poll and targeting base URLs used by the two API providers.
     */
    fun provideSubauthEnvironment(
        resources: Resources,
        dataStore: DataStore<Preferences>,
    ): SubauthEnvironment = SubauthEnvironment(resources, dataStore)

    fun bindTargetingStore(dataStore: DataStore<Preferences>): TargetingStore = TargetingStoreImpl(dataStore)

    fun bindTargetingService(
        context: Application,
        dataStore: DataStore<Preferences>,
        targetingAPI: NYTTargetingAPI,
        cookieProvider: CookieProvider,
        targetingStore: TargetingStore,
    ): TargetingServiceProvider {
        // The override flag's key name comes from a string resource, so both this read and the dev
        // settings that write it use the same key.
        val overrideKey = context.getString(SubauthStringResources.subauth_override_targeting_data)
        // Dev settings can force locally stored targeting data instead of the remote service
        val useOverride = runBlocking {
            // A missing key gives null, and `as Boolean? == true` turns null or false into false,
            // so only a stored true picks DevSettingsTargetingService. The choice is made once,
            // when this provider runs.
            dataStore.data.map { prefs -> (prefs as PreferenceSnapshot).get(PrefKeys.booleanKey(overrideKey)) }.firstOrNull()
        } as Boolean? == true
        return if (useOverride) DevSettingsTargetingService(
            dataStore,
            context
        )
        else TargetingService(
            targetingAPI,
            cookieProvider,
            targetingStore,
        )
    }

    /**
     * Retrofit consults converter factories in the order they are added, so
     * SubauthConverterFactory gets first chance at each type before Moshi.
     */
    fun provideRetrofitBuilder(
        basicOkHttpClient: OkHttpClient,
        moshi: Moshi,
    ): Retrofit.Builder = Retrofit.Builder().client(basicOkHttpClient)
        .addConverterFactory(SubauthConverterFactory())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .callFactory { request: Request ->
            run {
                // Setting callFactory replaces the factory installed by client(), and each request
                // is still sent through basicOkHttpClient.newCall.
                createCall(basicOkHttpClient, request)
            }
        }

    private fun createCall(basicOkHttpClient: OkHttpClient, request: Request): Call =
        basicOkHttpClient.newCall(request)

    /**
     * Moshi tries custom adapters before its built-ins, so these two handle their types ahead of
     * the defaults.
     */
    fun provideMoshi(): Moshi = Moshi.Builder()
        // Add adapters here
        .add(JsonObjectAdapter())
        .add(EntitlementsValueMetaDataJSONConverter())
        .build()

    /**
     * The three database providers normally all resolve to the same DatabaseManager.
     */
    fun provideLegacyEntitlementsImporter(
        entitlementDatabaseProvider: EntitlementDatabaseProvider,
        userDatabaseProvider: UserDatabaseProvider,
        cookieDatabaseProvider: CookieDatabaseProvider,
        moshi: Moshi,
    ): LegacyEntitlementsImporter = LegacyEntitlementsImporterImpl(
        entitlementDatabaseProvider,
        userDatabaseProvider,
        cookieDatabaseProvider,
        application.applicationContext,
        moshi
    )

    /**
     * The cookie provider draws on the WebView CookieManager, the database, the DataStore, the
     * default SharedPreferences and the migration status. That status comes from the importer, so
     * the importer must exist first.
     */
    fun provideCookieProvider(
        databaseManager: DatabaseManager,
        dataStore: DataStore<Preferences>,
        migrationStatusUpdateProvider: MigrationStatusUpdateProvider,
    ): CookieProvider = CookieMonster(
        cookieManager,
        databaseManager,
        dataStore,
        PreferenceManager.getDefaultSharedPreferences(application.applicationContext),
        migrationStatusUpdateProvider
    )

    /**
     * The importer itself serves as the migration status provider.
     */
    fun provideMigrationStatusUpdateProvider(
        legacyEntitlementsImporter: LegacyEntitlementsImporter,
    ): MigrationStatusUpdateProvider = legacyEntitlementsImporter
}
