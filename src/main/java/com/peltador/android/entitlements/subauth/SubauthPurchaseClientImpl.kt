/*
 * Runs in-app subscription purchases through the Subauth purchase API and then tries to link each
 * completed purchase to a logged-in account. purchaseSku checks connectivity, resolves a campaign
 * code, buys the SKU and, if linking is not yet done, opens login and retries the link.
 * checkForceLink uses the shared purchaseInProgress flag to stay out of the way while a purchase
 * runs. User-facing messages go to messageSubject, and purchase API events are forwarded into
 * linkEvents from construction onward.
 */
package com.peltador.android.entitlements.subauth

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import com.peltador.android.api.config.model.CampaignCodes
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.api.providers.LinkingMethod
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.util.RegiInterface
import com.peltador.android.paywall.CampaignCodeSource
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.awaitFirst
import unnamed.AuthClient
import com.peltador.android.R.string as BetaFlagStrings
import com.peltador.android.entitlements.CampaignCodesProvider
import unnamed.ComposerCallbacks
import unnamed.CookieHolder
import unnamed.CookieReader
import unnamed.LinkResult2
import unnamed.Logger
import unnamed.LoginResult2
import com.peltador.android.utils.NetworkStatus
import unnamed.PurchaseApi
import unnamed.SubauthPurchaseClient as PurchaseClient
import unnamed.PurchaseLinkHandler
import unnamed.SubauthEvent
import com.peltador.android.R.string as UiStrings
import unnamed.getLinkNYTAccountToPurchaseStatus
import unnamed.openLoginFlow
import unnamed.VerifyPurchaseResult

/**
 * Implements the purchase client interface mostly by delegating to the purchase API and session
 * manager held by subauth, adding login and linking steps around purchases.
 */
class SubauthPurchaseClientImpl(
    private val subauth: Subauth,
    private val loginClient: AuthClient,
    private val purchaseStateHandler: PurchaseLinkHandler,
    private val networkStatus: NetworkStatus,
    private val campaignCodesProvider: CampaignCodesProvider,
    private val messageSubject: PublishSubject<String>,
    private val linkEvents: MutableSharedFlow<SubauthEvent>,
    private val prefs: SharedPreferences,
    private val shared: SharedFlow<SubauthEvent>,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    resources: Resources
) : PurchaseClient {

    /**
     * These strings are read once at construction, so a later change of locale does not update
     * them.
     */
    private val offlineErrorMessage = resources.getString(UiStrings.subauth_offline_error)
    private val linkSuccessMessage = resources.getString(UiStrings.link_success)
    /**
     * Preference key read by checkForceLink; when the stored boolean is true, forced linking is
     * skipped entirely.
     */
    private val forceLinkFlagKey = resources.getString(BetaFlagStrings.com_peltador_android_phoenix_beta_disable_forced_link)
    /**
     * Set only for the duration of purchaseSku so that checkForceLink does not open a login screen
     * in the middle of a purchase.
     */
    private var purchaseInProgress = false
    private val linkResults = MutableSharedFlow<Boolean>()

    override val stateFlow = shared
    /**
     * Recorded at the start of each online purchase attempt and left in place afterwards,
     * including after a failed purchase.
     */
    override var skuId: String? = null
        private set

    override var promoCode: String? = null
        private set

    /**
     * Collection starts at construction and lasts as long as scope; flowOn moves only the upstream
     * event production onto dispatcher, and catch ends collection quietly on an upstream error
     * instead of passing it on to scope.
     */
    init {
        // Forwards the purchase API's events to the link event stream.
        purchaseApi.eventFlow()
            .flowOn(dispatcher)
            .onEach { linkEvents.emit(it) }
            .catch { }
            .launchIn(scope)
    }

    /**
     * The set conversion drops duplicate entitlement names before the query.
     */
    override suspend fun queryEntitlements(entitlements: Iterable<String>, delayInMillis: Int) =
        purchaseApi.queryEntitlements(entitlements.toSet(), delayInMillis)

    /**
     * Does nothing when the preference flag is set, when a purchase is running, or for every
     * linking method except ForceLogin.
     */
    override suspend fun checkForceLink(activity: FragmentActivity) {
        if (!prefs.getBoolean(forceLinkFlagKey, false)) {
            if (!purchaseInProgress) {
                when (purchaseStateHandler.fetchSubscriptionStatus(loginClient.isLoggedIn())) {
                    LinkingMethod.SilentLinking,
                    LinkingMethod.NoneNoPurchaseDependency,
                    LinkingMethod.None -> {
                    }
                    LinkingMethod.ForceLogin -> {
                        // Login opens only when a store purchase exists; a cancelled or failed
                        // login still calls fetchEntitlement, just with false.
                        if (purchaseApi.hasPurchase()) {
                            val loginResult = loginClient.openLoginFlow(activity, cancelable = true)
                            purchaseStateHandler.fetchEntitlement(loginResult is LoginResult2.LoginSuccess)
                        }
                    }
                }
            }
        }
    }

    override suspend fun purchaseSku(
        activity: FragmentActivity,
        sku: String,
        campaignCodeSource: CampaignCodeSource,
        gqlSkuId: String,
        gqlPromoCode: String
    ): VerifyPurchaseResult {
        // Offline attempts post the offline message and return without touching skuId, promoCode
        // or the progress flag.
        if (!networkStatus.isConnected()) {
            messageSubject.onNext(offlineErrorMessage)
            return VerifyPurchaseResult.Failure.ConnectionFailed("Internet not connected")
        } else {
            // The campaign code is awaited from the provider's first emission, so the purchase
            // waits until campaign codes are available.
            val campaignCode = getCampaignCode(campaignCodeSource)
            this.skuId = gqlSkuId
            this.promoCode = gqlPromoCode
            purchaseInProgress = true

            // Buys quantity 1, passing extractCookieToken so the API can read the cookie token
            // itself.
            val result = purchaseApi.purchaseSku(
                activity,
                sku,
                1,
                extractCookieToken,
                campaignCode,
                setOf("MM")
            )

            // Any non-success result is returned unchanged after clearing the flag, so callers see
            // the API's own failure type.
            if (result !is VerifyPurchaseResult.Success) {
                purchaseInProgress = false
                return result
            }

            // A success result can still be unlinked; failed or pending link states trigger one
            // more attempt using the cookie token from the purchase response, while any other
            // state is only logged.
            when (val linkResult = result.getLinkNYTAccountToPurchaseStatus()) {
                is LinkResult2.LinkResultSuccess -> emitLinkSuccess()
                is LinkResult2.LinkResultFailed, is LinkResult2.LinkResultPending -> {
                    val token = result.response.cookieToken
                    val linkStatus = linkNYTAccountToPurchase(
                        activity,
                        token,
                        RegiInterface.REGI_FORCED_LOGOUT,
                        gqlSkuId,
                        PurchaseLinkSource.ORIG_PURCHASE_LINK
                    )
                    if (linkStatus is LinkResult2.LinkResultSuccess) {
                        emitLinkSuccess()
                    }
                }
                else -> Logger.logDebug("Second purchase linking attempt has failed. Do nothing. We will re-attempt linking on app restart.")
            }
            // The purchase result is returned even when linking fails, so a completed purchase is
            // never reported as a failure.
            purchaseInProgress = false
            return result
        }
    }

    override suspend fun refreshSession() = sessionManager.awaitFrame()

    override suspend fun isProductDetailsSupported() = purchaseApi.isProductDetailsSupported()

    private suspend fun getCampaignCode(source: CampaignCodeSource) =
        campaignCodesProvider.get()
            .awaitFirst()
            .let { getCampaignCodeForSource(it, source) }

    override fun getPurchaseFlow(): Flow<SubauthEvent> {
        return purchaseApi.getPurchaseFlow()
    }

    /**
     * For example, TOAST returns consolidated.toast; a null source or one not listed here gives a
     * null campaign code.
     */
    private fun getCampaignCodeForSource(consolidated: CampaignCodes, source: CampaignCodeSource?) =
        when (source) {
            CampaignCodeSource.SUBSCRIBE -> consolidated.subscribe
            CampaignCodeSource.SUBSCRIBE_AD -> consolidated.subscribeAd
            CampaignCodeSource.TOAST -> consolidated.toast
            CampaignCodeSource.SPLASH -> consolidated.splash
            CampaignCodeSource.METER_CARD -> consolidated.meterCard
            CampaignCodeSource.GATEWAY -> consolidated.gateway
            CampaignCodeSource.TOP_STORIES_SUB -> consolidated.topStoriesSub
            CampaignCodeSource.AF_SUB -> consolidated.afSub
            else -> null
        }

    /**
     * Both getters read from subauth on every access rather than caching the objects.
     */
    private val sessionManager: ComposerCallbacks
        get() = subauth.sessionManager

    private val purchaseApi: PurchaseApi
        get() = subauth.purchaseApi

    /**
     * When already logged in, the caller's linkingSource is used; otherwise a successful login
     * links with LINK_PURCHASE_AFTER_LOGIN instead, and a cancelled or failed login returns
     * LinkResultFailed without calling the API.
     */
    private suspend fun linkNYTAccountToPurchase(
        context: Context,
        cookieToken: String,
        regiInterface: RegiInterface,
        regiOrigin: String,
        linkingSource: PurchaseLinkSource
    ): LinkResult2 {
        val linkStatus = if (loginClient.isLoggedIn()) {
            purchaseApi.linkPurchase(cookieToken, linkingSource)
        } else {
            val loginResult = loginClient.openLoginFlow(context, true, regiInterface, regiOrigin)
            if (loginResult is LoginResult2.LoginSuccess) {
                purchaseApi.linkPurchase(cookieToken, PurchaseLinkSource.LINK_PURCHASE_AFTER_LOGIN)
            } else {
                LinkResult2.LinkResultFailed
            }
        }
        // Emitted whatever the link outcome; on this shared flow, with no replay or buffer, emit
        // waits until current subscribers receive it.
        linkResults.emit(true)
        Logger.logErrorMessage("SUBAUTH: linkNYTAccountToPurchase: Link result: $linkStatus")
        return linkStatus
    }

    private fun emitLinkSuccess() {
        messageSubject.onNext(linkSuccessMessage)
    }

    override suspend fun syncPurchases() = purchaseApi.syncPurchases()

    companion object {
        // Returns the cookie's value from the holder, or null when CookieReader finds no cookie.
        private val extractCookieToken = { token: CookieHolder -> CookieReader(token).getCookie()?.value }
    }
}
