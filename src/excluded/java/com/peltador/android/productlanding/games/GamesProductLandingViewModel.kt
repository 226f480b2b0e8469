/*
 * Drives the games product landing screen: it reads the page JSON from remote config, publishes
 * the page, pager state, SKU details and login visibility as state flows, and runs purchase and
 * login calls through ecommClient. loadLandingPage is the entry point. It emits the parsed page
 * and its page count, starts the SKU query, sets login visibility, then subscribes to login
 * changes. Rx subscriptions share the disposables container, and purchase results go to
 * purchaseData.
 */
package com.peltador.android.productlanding.games

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.accompanist.pager.PagerState
import com.peltador.android.entitlements.EcommClient
import com.peltador.android.logging.NYTLogger
import com.peltador.android.productlanding.games.compose.GamesLandingPageData
import com.peltador.android.productlanding.games.compose.UrgencyMessage
import com.peltador.android.subauth.util.RegiInterface
import com.peltador.android.utils.NetworkStatus
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxObservable
import unnamed.GamesLandingItem
import unnamed.GamesSkuDetails
import unnamed.LandingPageHelper
import unnamed.PurchaseResult
import unnamed.RemoteConfig
import unnamed.SkuResult
import unnamed.ValueLiveData

internal class GamesProductLandingViewModel(
    private val ecommClient: EcommClient,
    private val remoteConfig: RemoteConfig,
    private val networkStatus: NetworkStatus,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val ioDispatcher: CoroutineDispatcher,
    private val applicationScope: CoroutineScope,
) : ViewModel() {
    /**
     * The polymorphic factory reads the "_json_type_" field of each GamesLandingItem and decodes
     * entries labelled "UrgencyMessage" as UrgencyMessage.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(
            PolymorphicJsonAdapterFactory.of(GamesLandingItem::class.java, "_json_type_")
                .withSubtype(UrgencyMessage::class.java, "UrgencyMessage")
        )
        .build()
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val entitlementData = ValueLiveData<Boolean>()
    private val entitlement: LiveData<Boolean> = entitlementData
    private val purchase = ValueLiveData<Boolean>()
    val purchaseData: LiveData<Boolean> = purchase
    /**
     * Starts at zero pages until loadLandingPage emits a PagerState sized by
     * LandingPageHelper.pageCount.
     */
    private val pagerMutableStateFlow = MutableStateFlow(PagerState(0))
    val pagerFlow: StateFlow<PagerState> = pagerMutableStateFlow.asStateFlow()
    private val landingPageMutableStateFlow = MutableStateFlow(GamesLandingPageData())
    val landingPageFlow: StateFlow<GamesLandingPageData> = landingPageMutableStateFlow.asStateFlow()
    /**
     * Holds two default-constructed entries until getSkuDetails emits the queried details.
     */
    private val skuMutableStateFlow =
        MutableStateFlow(listOf(GamesSkuDetails(), GamesSkuDetails()))
    val skuFlow: StateFlow<List<GamesSkuDetails>> = skuMutableStateFlow.asStateFlow()
    /**
     * Starts true, so the login option shows until loadLandingPage or a login change recomputes
     * it.
     */
    private val loginVisibilityFlowState =
        MutableStateFlow<Boolean>(true)
    val loginVisibilityFlow: StateFlow<Boolean> = loginVisibilityFlowState.asStateFlow()

    fun purchaseSku(sku: String, activity: AppCompatActivity) {
        // Runs on applicationScope rather than viewModelScope, and the activity is passed through
        // to the purchase call.
        applicationScope.launch {
            val result = ecommClient.purchase(
                null,
                "games-plp",
                null,
                sku,
                activity
            )
            // The order of branches matters because when takes the first match: Cancelled and
            // AlreadyPurchased must come before the general Failure branch. AlreadyPurchased
            // counts as success, so the UI reacts to it the same way.
            when (result) {
                is PurchaseResult.Success -> {
                    purchase.update(true)
                }

                is PurchaseResult.Failure.AlreadyPurchased -> {
                    purchase.update(true)
                }

                is PurchaseResult.Failure.Cancelled -> {
                    NYTLogger.debug("Games Sku $sku Purchase Cancelled.")
                }

                is PurchaseResult.Failure -> {
                    NYTLogger.error("Games Sku $sku Purchase Failed: $result")
                }

                else -> {
                    NYTLogger.error("Games Sku $sku Purchase Failed: $result")
                }
            }
        }
    }

    /**
     * Bridges the suspending querySkuDetails call into Rx as a one-item observable. The query runs
     * on ioScheduler and results are handled on mainScheduler.
     */
    fun getSkuDetails(landingPageData: GamesLandingPageData) {
        disposables.add(
            rxObservable {
                send(ecommClient.querySkuDetails(LandingPageHelper.skus(landingPageData), 1))
            }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                    { skuResult ->
                        if (skuResult is SkuResult.Success)
                            // tryEmit on a MutableStateFlow always succeeds, replacing the two
                            // initial entries with details merged into the page's SKUs.
                            skuMutableStateFlow.tryEmit(
                                LandingPageHelper.withSkuDetails(
                                    landingPageData,
                                    skuResult.skuDetails
                                )
                            )
                        else if (skuResult is SkuResult.Failure)
                            // Any other SkuResult type is ignored without logging.
                            NYTLogger.error(
                                "GMAX: Error fetching sku details with status: $skuResult ${
                                    LandingPageHelper.skus(
                                        landingPageData
                                    )
                                }"
                            )
                    },
                    {
                        // Handles exceptions thrown by the query itself, as distinct from a
                        // SkuResult.Failure.
                        NYTLogger.errorWithThrowable(
                            it,
                            "GMAX: Error fetching sku details ${
                                LandingPageHelper.skus(
                                    landingPageData
                                )
                            }"
                        )
                    })
        )
    }

    fun loadLandingPage() {
        val emptyBody = GamesLandingPageData()
        // Falls back to an empty page when the config is blank or parses to null
        val pageData = remoteConfig.gamesLandingPageJson().takeUnless { it.isBlank() }
            ?.let {
                // If Moshi returns null for the JSON, the empty page is used, the same as for
                // blank config.
                moshi.adapter(GamesLandingPageData::class.java).fromJson(it) ?: emptyBody
            } ?: emptyBody
        landingPageMutableStateFlow.tryEmit(pageData)
        // The pager is rebuilt from the parsed page, so an empty page gives whatever pageCount
        // returns for GamesLandingPageData().
        pagerMutableStateFlow.tryEmit(PagerState(LandingPageHelper.pageCount(pageData)))
        // The SKU query uses the freshly parsed page, so skuFlow matches landingPageFlow.
        getSkuDetails(landingPageData = pageData)
        val isEntitled = ecommClient.isEntitled()
        // Login shows only when the user is not entitled, not logged in and online. For example,
        // not entitled and not logged in but offline gives false.
        loginVisibilityFlowState.tryEmit(
            !isEntitled && ecommClient.isLoggedIn().not() && networkStatus.isConnected()
        )
        // Each call adds a new subscription to disposables.
        observeLoginVisibility()
    }

    fun login(context: Context) {
        // Runs on ioDispatcher inside viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(ioDispatcher) {
            ecommClient.login(
                context,
                RegiInterface.REGI_WELCOME
            )
        }
    }

    fun observeLoginVisibility() {
        disposables.add(
            ecommClient.loginChanges()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                    {
                        val isEntitled = ecommClient.isEntitled()
                        // isSubscribed is nullable, so only an explicit true counts and null is
                        // treated as not subscribed.
                        if (isEntitled || (ecommClient.isSubscribed() == true)) {
                            purchase.update(true)
                        }
                        val isEntitled2 = ecommClient.isEntitled()
                        // Uses the same condition as login visibility. Its value is kept in the
                        // private entitlement LiveData.
                        entitlementData.update(
                            if (!isEntitled2 && ecommClient.isLoggedIn()
                                    .not() && networkStatus.isConnected()
                            ) true else false
                        )
                        // Entitlement and login state are re-read at each step, so each flag
                        // reflects the client state at the time it is computed.
                        val isEntitled3 = ecommClient.isEntitled()
                        loginVisibilityFlowState.tryEmit(
                            !isEntitled3 && ecommClient.isLoggedIn().not() && networkStatus.isConnected()
                        )
                    },
                    {
                        // Only errors from the loginChanges stream arrive here. The subscription
                        // ends after an error.
                        NYTLogger.errorWithThrowable(it, "Login Failed")
                    })
        )
    }
}
