/*
 * Decides whether to put a gateway over an article from a meter response and a truncator response,
 * fetching both first when the caller does not supply them. The routing step shows a truncator,
 * offline, paywall or regiwall gateway, or else records the article as viewed. Gateway actions go
 * to per-type handlers, which may start an ecommerce flow, watch login events or dismiss. `show`
 * must run first because it sets the fragment manager and listener, and `scope` must be set before
 * any action launches a coroutine.
 */
package com.peltador.android.meter

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.peltador.android.api.cms.Asset
import com.peltador.android.messaging.api.TruncatorResponse
import com.peltador.android.messaging.gateway.Gateway
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.paywall.CampaignCodeSource
import com.peltador.android.subauth.util.RegiInterface
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ArticleMapper
import com.peltador.android.entitlements.ECommClient
import unnamed.GatewayClient
import unnamed.GatewayListener
import unnamed.LaunchProductLandingHelper
import unnamed.Logger
import unnamed.MeterServiceDAO
import unnamed.TruncatorServiceDAO
import unnamed.WebActivityNavigator
import unnamed.isLoggedIn

class ArticleGatewayView(
    private val meterServiceDAO: MeterServiceDAO,
    private val truncatorServiceDAO: TruncatorServiceDAO,
    private val gatewayClient: GatewayClient,
    private val launchProductLandingHelper: LaunchProductLandingHelper,
    private val recentlyViewedManager: RecentlyViewedManager,
    private val eCommClient: ECommClient,
    private val webActivityNavigator: WebActivityNavigator
) {
    /**
     * Holds every Rx subscription made here, so one `clearDisposables` call stops fetches, view
     * recording and gateway action streams alike.
     */
    private val disposables = CompositeDisposable()
    private lateinit var fragmentManager: FragmentManager
    private lateinit var listener: GatewayListener
    private var context: Context? = null
    /**
     * Must be assigned before a ButtonAction, Login or CreateAccount action arrives, or reading it
     * throws.
     */
    lateinit var scope: CoroutineScope
    /**
     * Login-event collector from the latest Login or CreateAccount action; `closeGateway` cancels
     * it.
     */
    private var loginJob: Job? = null

    fun show(
        fragmentManager: FragmentManager,
        listener: GatewayListener,
        asset: Asset,
        meterServiceResponse: MeterServiceResponse?,
        truncatorResponse: TruncatorResponse?,
        context: Context
    ) {
        // These fields are set before routing because the show methods read `fragmentManager` and
        // dismissal calls `listener`.
        this.context = context
        this.fragmentManager = fragmentManager

        this.listener = listener
        if (meterServiceResponse != null && truncatorResponse != null) {
            routeGatewayDecision(meterServiceResponse, truncatorResponse, asset)
        } else {
            // If the asset has no URL, nothing is fetched and no gateway appears.
            asset.url?.let { artUrl ->
                val responses: Single<MeterTruncatorPair> = getGatewayResponses2(artUrl)
                // A failed fetch is only logged, so no gateway is shown and the article is not
                // marked viewed.
                disposables += responses.subscribe(
                    { dispatchGatewayResponse(asset,it) },
                    Logger::error
                )
            }
        }
    }

    fun clearDisposables() {
        // `clear` disposes the current subscriptions but leaves the container usable for a later
        // `show`.
        disposables.clear()
    }

    fun closeGateway() {
        // Cancelling the collector first stops later login events from closing the gateway again.
        loginJob?.cancel()
        loginJob = null
        gatewayClient.close()
    }

    private fun handleDismiss() {
        closeGateway()
        listener.onGatewayDismissed()
    }

    private fun getGatewayResponses2(
        url: String
    ): Single<MeterTruncatorPair> {
        // Zip emits only after both fetches succeed, and an error from either one fails the pair.
        return Single.zip(
            meterServiceDAO.fetchMeter(
                url,
                "gatewayrefactorfakepageviewid"
            ),
            truncatorServiceDAO.fetchTruncator(),
            { meterResponse, truncatorResponse ->
                combineResponses(
                    meterResponse,
                    truncatorResponse
                )
            }
        )
    }

    private fun combineResponses(
        m: MeterServiceResponse,
        t: TruncatorResponse
    ): MeterTruncatorPair = MeterTruncatorPair(m, t)

    private fun routeGatewayDecision(
        meterServiceResponse: MeterServiceResponse,
        truncatorResponse: TruncatorResponse,
        asset: Asset
    ) {
        // Branch order sets priority. An active truncator wins even when the meter grants access,
        // and a beta-disabled meter only logs, so the article is neither gated nor marked viewed.
        when {
            truncatorResponse.active -> {
                showTruncatorGateway()
            }
            meterServiceResponse.disabledByBetaSettings -> {
                Logger.log("Meter disabled by Beta Settings")
            }
            meterServiceResponse.deviceOffline -> {
                showOfflineGateway()
            }
            // A denied response with any other gateway type, e.g. granted=false and gatewayType
            // "OTHER", falls through to the else branch and is marked viewed.
            !meterServiceResponse.granted
                    && meterServiceResponse.gatewayType == "PAYWALL" -> {
                showMeterGateway(Gateway.Type.METER_PAYWALL)
            }
            !meterServiceResponse.granted
                    && meterServiceResponse.gatewayType == "REGIWALL" -> {
                showMeterGateway(Gateway.Type.METER_REGIWALL)
            }
            else -> {
                // A missing URL is passed as an empty string, while the recently viewed entry
                // still uses the whole asset.
                markArticleViewed(asset.url ?: "", asset)
            }
        }
    }

    private fun markArticleViewed(assetUrl: String, asset: Asset) {
        // The recently viewed entry is added at once, before `willView` finishes and whether or
        // not it succeeds.
        recentlyViewedManager.add(ArticleMapper.toRecentlyViewedAsset(asset))

        // The call runs on the IO scheduler, and its result is delivered on the main thread.
        val dispo = meterServiceDAO.willView(
            assetUrl,
            "gatewayrefactorfakepageviewid"
        ).doOnSuccess {
            logWillView(assetUrl, it)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onViewRecorded,
                Logger::error
            )

        disposables += dispo
    }

    private fun logWillView(
        assetUrl: String,
        response: MeterServiceResponse
    ) {
        Logger.log("Called willView, article $assetUrl should be metered")
    }

    private fun onViewRecorded(response: MeterServiceResponse) {
    }

    private fun showTruncatorGateway() {
        val type = Gateway.Type.TRUNCATOR
        val disposable =
            gatewayClient.show(type, fragmentManager)
                .subscribe(
                    { it: Gateway.Action ->
                        onTruncatorGatewayResult(type, it)
                    },
                    Logger::error
                )
        disposables += disposable
    }

    private fun onTruncatorGatewayResult(
        type: Gateway.Type,
        action: Gateway.Action
    ) {
        when (action) {
            is Gateway.Action.ButtonAction -> {
                // With no stored context the button press does nothing.
                context?.let {
                    scope.launch {
                        // The lambda receives the value the client hands back and opens a web page
                        // titled with the button's text.
                        eCommClient.showGateway(it, RegiInterface.REGI_GATEWAY) {
                            webActivityNavigator.openWebActivity(it, action.text)
                        }
                    }
                }
            }
            Gateway.Action.Cancel -> {
                // Cancel also notifies the listener, while Dismiss below only closes the gateway
                // client and leaves any login collector running.
                handleDismiss()
            }
            Gateway.Action.Dismiss -> {
                gatewayClient.close()
            }
            else -> {
                Logger.log("Unexpected action $action for type $type")
            }
        }
    }

    private fun showMeterGateway(type: Gateway.Type) {
        // Only the two meter types are shown here; any other type returns without showing
        // anything.
        if (type != Gateway.Type.METER_REGIWALL && type != Gateway.Type.METER_PAYWALL)
            return
        Logger.log("Showing gateway $type")
        val disposable =
            gatewayClient.show(type, fragmentManager)
                .subscribe({ action ->
                    handleMeterGatewayAction(type, action)
                }, Logger::error)
        disposables += disposable
    }

    private fun handleMeterGatewayAction(type: Gateway.Type, action: Gateway.Action) {
        // The ecommerce flow is launched and login events are watched in separate coroutines, so
        // the gateway can close on login whichever finishes first.
        if (action == Gateway.Action.Login || action == Gateway.Action.CreateAccount) {
            context?.let {
                scope.launch {
                    eCommClient.showGateway(it, RegiInterface.LINK_GATEWAY)
                }
            }
            // Each Login or CreateAccount action replaces the previous collector in scope. It closes
            // the gateway once a logged-in event arrives, then stops.
            loginJob?.cancel()
            loginJob = eCommClient.loginEvents()
                .onEach { if (it.isLoggedIn) closeGateway() }
                .catch { Logger.error(it) }
                .launchIn(scope)
        } else if (action == Gateway.Action.SeeOptions) {
            // The gateway stays open while the product landing flow launches.
            launchProductLandingHelper.launch(
                sourceApp = CampaignCodeSource.GATEWAY,
                regiInterface = RegiInterface.LINK_GATEWAY,
                callingClass = "Gateway"
            )
        } else if (action == Gateway.Action.Cancel || action == Gateway.Action.Dismiss) {
            handleDismiss()
        } else {
            Logger.log("Unexpected action $action for Gateway $type")
        }
    }

    private fun showOfflineGateway() {
        val type = Gateway.Type.OFFLINE
        val disposable =
            gatewayClient.show(type, fragmentManager)
                .subscribe({ action: Gateway.Action ->
                    handleOfflineGatewayAction(type, action)
                }, Logger::error)
        disposables += disposable
    }

    private fun handleOfflineGatewayAction(type: Gateway.Type, action: Gateway.Action) {
        // The offline gateway treats both Dismiss and Cancel as a full dismissal and only logs
        // other actions.
        if (action == Gateway.Action.Dismiss || action == Gateway.Action.Cancel) {
            handleDismiss()
        } else {
            Logger.log("Unexpected action $action for type $type")
        }
    }

    private fun dispatchGatewayResponse(
        asset: Asset,
        b1: MeterTruncatorPair
    ) {
        handleGatewayResponse(asset,b1)
    }

    private fun handleGatewayResponse(
        asset: Asset,
        b1: MeterTruncatorPair
    ) {
          // Fetched responses take the same routing as responses passed straight to `show`.
          routeGatewayDecision(b1.meter, b1.truncator, asset)
    }

    companion object
}
