/*
 * Bundles the application objects, network settings, callbacks and feature flags into one
 * immutable SubauthDependencyProvider. graphQLEnvironment and purrConfig are extra properties that
 * are not overrides. The callbacks are functions rather than values: an OkHttpClient is made only
 * when samizdatOkHttpProvider is called, and agentIdFunc and doNotTrackFunc suspend, so they must
 * be called from a coroutine.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.webkit.CookieManager
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionProduct
import com.peltador.android.subauth.core.purr.network.Environment
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * As a data class, equals and copy cover every constructor property. Function-typed properties
 * compare by reference, so two instances built with separate but identical lambdas are not equal.
 */
data class SubauthDependencyProviderImpl(
    override val application: Application,
    override val applicationContext: Context,
    override val resources: Resources,
    val graphQLEnvironment: Environment,
    override val okhttpInterceptors: List<Interceptor>,
    override val dataDomeKey: String?,
    override val networkConfig: NetworkConfig,
    override val samizdatOkHttpProvider: () -> OkHttpClient,
    override val agentIdFunc: suspend () -> String?,
    override val doNotTrackFunc: suspend () -> Boolean,
    override val lireClientId: String,
    override val cookieManager: CookieManager?,
    override val ssoProviderAPI: SsoProviderApi?,
    override val isPurchasePollingDisabled: Boolean,
    override val isTheAthletic: Boolean,
    override val isAccountLinkingDisabled: Boolean,
    override val isGoogleInAppMessagingEnabled: Boolean,
    override val purrSourceName: String,
    override val purrHeaderProvider: PurrHeaderProvider,
    val purrConfig: Subauth.PurrConfig,
    override val clientAppSubscriptionProduct: UserSubscriptionProduct
) : SubauthDependencyProvider
