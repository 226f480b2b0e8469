/*
 * Builds and exposes the Subauth sign-in and subscription SDK, along with the bindings that depend
 * on it. provideSubauth assembles Subauth from the application, network config, the shared OkHttp
 * client's interceptors and every contributed SubAuthListener. On debuggable builds it then
 * applies purchase result overrides read from the data store. The built Subauth feeds the
 * subscription update flow, the UI builder and the purchase link tracker, and the remaining
 * providers bind implementation classes to the interfaces they serve.
 */
package com.peltador.android.entitlements.di

import android.app.Application

import androidx.preference.PreferenceManager

import com.peltador.android.entitlements.subauth.SubauthPurchaseClientImpl
import com.peltador.android.entitlements.subauth.SubauthUserClientImpl
import com.peltador.android.secrets.Secrets
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionProduct
import com.peltador.android.utils.AnalyticsTrackingIdRetriever

import dagger.Provides
import dagger.multibindings.IntoSet

import java.time.Clock

import javax.inject.Singleton

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.shareIn

import okhttp3.OkHttpClient

import unnamed.StringResourceIds
import unnamed.SsoProviderApi
import unnamed.SubauthUiWrapper
import unnamed.RemoteConfig
import dagger.Lazy
import unnamed.ConsentSource
import unnamed.SubscriptionState
import unnamed.GraphQLCacheLogoutListener
import unnamed.LocaleRegionProvider
import unnamed.NetworkConfig
import unnamed.PageInfo2
import unnamed.PurchaseLinkTracker
import unnamed.SubauthPurchaseClient as PurchaseClient
import unnamed.SubAuthListener
import unnamed.SubscriptionState2
import unnamed.SsoProviderRegistry
import unnamed.AuthClient
import com.peltador.android.R.string as UiStrings
import unnamed.SsoType
import unnamed.VerifyPurchaseOverride
import unnamed.SubscriptionState2 as EntitlementStatus
import unnamed.AnalyticsConfig
import unnamed.EntitlementsPageInfoClient
import unnamed.EntitlementsSubAuthListener
import unnamed.SubscriptionState2Impl
import com.peltador.subauth.ui.SubauthUi
import com.peltador.subauth.ui.toConfig
import com.peltador.subauth.ui.models.SubauthUiParams
import unnamed.SubauthBridgeConfig
import unnamed.SubauthUi as SubscriptionUiConfig
import unnamed.addInterceptors
import unnamed.coreDataStore
import unnamed.stringKey
import unnamed.read

internal object SubauthBridgeModule {
    fun provideSubauth(
        app: Application,
        settings: NetworkConfig,
        client: OkHttpClient,
        clientConfig: SsoProviderApi,
        beta: Boolean,
        subAuthListeners: Set<@JvmSuppressWildcards SubAuthListener>
    ): Subauth {
        // The passed client's interceptors are given to the builder directly and are also added to
        // every OkHttp builder the SDK asks for, so clients the SDK creates carry the same
        // interceptors.
        val subauth = Subauth.Builder().application(app)
            .networkConfig(settings)
            .interceptors(client.interceptors)
            .dataDomeKey(Secrets.DATA_DOME_KEY.decode())
            .okHttpClientBuilderProvider {
                // The provider makes a fresh builder on each call, spreading the interceptor list
                // into the vararg.
                OkHttpClient.Builder().addInterceptors(*client.interceptors.toTypedArray())
            }
            .analyticsTrackingIdProvider { AnalyticsTrackingIdRetriever.analyticsTrackingId(app) }
            .doNotTrackProvider { AnalyticsTrackingIdRetriever.analyticsDoNotTrack(app) }
            .consentSource(ConsentSource.from(app))
            .lireClientId(app.getString(UiStrings.lire_client_id))
            .ssoProviderApi(clientConfig)
            .localeRegionProvider(LocaleRegionProvider(app, beta))
            .clientName("mobile-newsreader-android")
            .timeUnit(java.util.concurrent.TimeUnit.SECONDS)
            .defaultProduct(UserSubscriptionProduct.Default)
            .inAppMessagingEnabled(
                PreferenceManager.getDefaultSharedPreferences(app).getBoolean(
                    app.getString(StringResourceIds.subauth_google_in_app_messaging_key),
                    false,
                )
            )
            .run {
                // fold threads the builder through each listener in set iteration order, and an
                // empty set leaves the builder unchanged.
                subAuthListeners.fold(this) { acc, listener ->
                    acc.addListener(listener)
                }
            }
            .build()
        // The overrides are applied after build and before the instance is returned, so whoever
        // receives this Subauth already sees them.
        loadPurchaseDevOverrides(app, subauth)
        return subauth
    }

    // Debug builds only: applies purchase result overrides stored in the data store.
    fun loadPurchaseDevOverrides(app: Application, subauth: Subauth) {
        // This tests the FLAG_DEBUGGABLE bit, and a build without it returns before the data store
        // is read.
        val isDebugBuild = (app.applicationInfo.flags and (android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE)) != 0
        if (!isDebugBuild) return

        val context = app.applicationContext
        // runBlocking blocks the calling thread until the first preferences emission. If the flow
        // completes without emitting, prefs is null and both overrides are skipped.
        val prefs = runBlocking {
            context.coreDataStore.data.firstOrNull()
        }
        // The stored value is a name that findOverride resolves, and a name it does not recognise
        // yields null, so no override is applied.
        val bearValue = prefs
            ?.read(stringKey("com.peltador.android.subauth.purchase.beta.override_get_purchases_result"))
        bearValue?.let { name ->
            SubscriptionState.findOverride(name)?.let { result ->
                subauth.purchaseDevOverrides().overrideGetPurchasesResult(result)
            }
        }
        // The stored string is mapped through toVerifyResult, and a string that matches no key
        // gives null, which leaves the verify result untouched.
        prefs?.read(
            stringKey("com.peltador.android.subauth.purchase.beta.override_verify_purchase_result")
        )
            ?.toVerifyResult()
            ?.let {
                subauth.purchaseDevOverrides().overrideVerifyPurchaseResult(it)
            }
    }

    /**
     * SharingStarted.Eagerly starts collecting in the given scope at once, and a replay of 1 hands
     * late subscribers the latest update.
     */
    @Singleton
    @Provides
    fun provideSubscriptionState(subauth: Subauth, scope: CoroutineScope) =
        subauth.entitlementsManager()
            .subscriptionUpdates()
            .shareIn(scope, SharingStarted.Eagerly, 1)

    /**
     * The same implementation class is provided both here and as AuthClient.ObservableProvider
     * below.
     */
    @Provides
    @Singleton
    fun provideUserClientBinding(impl: SubauthUserClientImpl): AuthClient {
        return impl
    }

    @Provides
    @Singleton
    fun provideUserClientFactory(impl: SubauthUserClientImpl): AuthClient.ObservableProvider {
        return impl
    }

    @Provides
    @Singleton
    fun providePurchaseClient(impl: SubauthPurchaseClientImpl): PurchaseClient {
        return impl
    }

    @Provides
    @Singleton
    fun provideClock(): Clock {
        // The clock is the system clock fixed to UTC.
        return Clock.systemUTC()
    }

    @Provides
    @Singleton
    fun provideSubscriptionConfig(wrapper: SubauthUiWrapper): SubscriptionUiConfig {
        return wrapper
    }

    /**
     * The UI gets the same Subauth plus a config built from app resources, with linking options
     * shown and the system theme used.
     */
    @Provides
    @Singleton
    fun provideSubauthUi(
        subauth: Subauth,
        app: Application
    ): SubauthUi = SubauthUi.Builder()
        .subauth(subauth)
        .config(
            SubauthUiParams(
                app.resources,
                showLinkingOptions = true,
                useSystemTheme = true,
            ).toConfig()
        )
        .build(app.applicationContext)

    @Provides
    @Singleton
    fun provideDefaultSettings(): NetworkConfig = NetworkConfig()

    /** Whether the bridge to the sign-in SDK is on, as its configuration says (the app component's form). */
    fun provideEnabled(config: SubauthBridgeConfig): Boolean = config.isEnabled()

    /**
     * Google is the only SSO type registered.
     */
    @Provides
    @Singleton
    fun provideSubauthConfig(): SsoProviderRegistry {
        return SsoProviderRegistry.Builder()
            .setSsoTypes(listOf(SsoType.Google))
            .build()
    }

    @Provides
    @Singleton
    fun provideSsoProviderApi(registry: SsoProviderRegistry): SsoProviderApi = registry

    @Provides
    @Singleton
    fun provideMutableSharedFlow(): MutableSharedFlow<Any> = MutableSharedFlow()

    /**
     * This is a single SubAuthListener binding, separate from the set multibinding that
     * provideSubauth consumes.
     */
    @Provides
    @Singleton
    fun provideUserClient(
        entitlementsClient: EntitlementsSubAuthListener,
    ): SubAuthListener = entitlementsClient

    @Provides
    @Singleton
    fun providePageInfoClient(
        entitlementsClient: EntitlementsPageInfoClient,
    ): PageInfo2 = entitlementsClient

    /**
     * The listener is contributed into the SubAuthListener set that provideSubauth folds into the
     * builder.
     */
    @Provides
    @Singleton
    @IntoSet
    fun provideCoreUserClient(listener: GraphQLCacheLogoutListener): SubAuthListener = listener

    /**
     * Lazy defers obtaining RemoteConfig until this provider runs. A blank abra value becomes
     * null, so the copy never holds a blank string.
     */
    @Provides
    @Singleton
    fun provideAnalyticsConfig(collectionStoreProvider: Lazy<RemoteConfig>) =
        AnalyticsConfig().copy(
            abra = collectionStoreProvider.get()
                .abraValue()
                .takeIf { it.isNotBlank() },
        )

    /**
     * The tracker is taken from the built Subauth, so it exists only once provideSubauth has run.
     */
    @Provides
    @Singleton
    fun provideSubauthSessionClient(subauth: Subauth): PurchaseLinkTracker = subauth.purchaseLinkTracker()

    /**
     * This binds the implementation to its interface.
     */
    @Provides
    @Singleton
    fun provideEntitlementsClient(impl: SubscriptionState2Impl): SubscriptionState2 = impl

    /**
     * The string is compared in turn with the key() of Verified, Unverified, Pending and Error.
     * For example, a string equal to Pending.key() returns Pending, and any other string returns
     * null.
     */
    fun String.toVerifyResult() =
        when (this) {
            VerifyPurchaseOverride.Verified.key() -> VerifyPurchaseOverride.Verified

            VerifyPurchaseOverride.Unverified.key() -> VerifyPurchaseOverride.Unverified

            VerifyPurchaseOverride.Pending.key() -> VerifyPurchaseOverride.Pending

            VerifyPurchaseOverride.Error.key() -> VerifyPurchaseOverride.Error

            else -> null
        }

    /**
     * The check is delegated entirely to isActive on the status.
     */
    fun EntitlementStatus.isEntitlementActive() = this.isActive()
}
