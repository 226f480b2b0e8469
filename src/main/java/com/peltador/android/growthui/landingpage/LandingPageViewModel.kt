/*
 * Turns the auth stream, the repository's landing-page config and network status into one screen
 * state, and passes purchase actions on to the purchase launcher. Auth is shared as a state flow.
 * An eligibility flag derived from it decides which landing page is fetched. Every combined
 * emission is mapped to Idle, Exiting or Success. On Success the products are filtered and
 * trimmed, marked offline when there is no connection, and the config is then rebuilt.
 */
package com.peltador.android.growthui.landingpage

import androidx.lifecycle.SavedStateHandle
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.models.ProductType
import com.peltador.android.growthui.common.models.Subscription
import com.peltador.android.growthui.common.purchase.PurchaseLauncher
import com.peltador.android.growthui.landingpage.LandingPageState.Exiting
import com.peltador.android.growthui.landingpage.LandingPageState.Idle
import com.peltador.android.growthui.landingpage.LandingPageState.Success
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import unnamed.GamesTabState
import unnamed.GamesTabState.GamesTabbed
import com.peltador.android.growthui.common.models.GrowthUIAuthType
import com.peltador.android.growthui.common.models.GrowthUIAuthType.Loading
import com.peltador.android.growthui.common.models.GrowthUIAuthType.LoggedIn as User
import unnamed.ItemList
import unnamed.LandingPageConfig
import unnamed.LandingPageRepository
import androidx.activity.ComponentActivity
import com.peltador.android.utils.NetworkStatus
import unnamed.OfferItem
import unnamed.OffersResult
import unnamed.ProductCard
import androidx.lifecycle.ViewModel
import unnamed.isConfigAllowed
import unnamed.toItemList
import androidx.lifecycle.viewModelScope

class LandingPageViewModel(
    savedStateHandle: SavedStateHandle,
    userAuthType: SharedFlow<GrowthUIAuthType>,
    repository: LandingPageRepository,
    networkStatus: NetworkStatus,
    private val purchaseLauncher: PurchaseLauncher
) : ViewModel() {

    val purchaseState = purchaseLauncher.publicState
    /**
     * Both saved-state keys may be missing, which leaves the values null; a null configId never
     * matches the all-access set or GamesV2.
     */
    private val variantName: String? = savedStateHandle["VARIANT_NAME"]
    private val configId: DataConfigId? = savedStateHandle["CONFIG_ID"]

    /**
     * The Loading seed makes updateState return Idle until a real auth value arrives;
     * WhileSubscribed stops the upstream collection when nothing observes it.
     */
    private val authState = userAuthType.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Loading)

    /**
     * Because of distinctUntilChanged, the fetch only restarts when eligibility flips, not on
     * every auth emission; transformLatest cancels the previous fetch's collection first.
     */
    private val landingFlow = authState
        .map { it is User && it.isEligible }
        .distinctUntilChanged()
        .transformLatest { isUpsell -> emitAll(repository.fetchLandingPage(variantName, isUpsell)) }

    /**
     * combine emits nothing until all three flows have emitted once, so the seeded Idle stays
     * visible until then.
     */
    val configState = combine(landingFlow, authState, networkStatus.statusFlow()) { lpState, authType, isInternetConnected ->
        updateState(lpState, authType, isInternetConnected)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Idle)

    fun launchPurchase(activity: ComponentActivity, offer: OfferItem) {
        purchaseLauncher.launch(viewModelScope, activity, offer)
    }

    fun restorePurchases() = purchaseLauncher.reset()

    private fun updateState(
        landingPageState: LandingPageConfig,
        authState: GrowthUIAuthType,
        isInternetConnected: Boolean
    ): LandingPageState {
        return when (authState) {
            is Loading -> Idle
            is User -> {
                val isUserAllowed = isConfigAllowed(authState, configId)
                // Example: an allowed, eligible user with configId AllAccessV2 gets Success; the
                // same user with any other configId gets Exiting(true).
                val isEntitlementAllowed = configId in allAccessConfigIds && authState.isEligible
                when {
                    isUserAllowed && !isEntitlementAllowed -> Exiting(true)
                    else -> buildLoadedState(authState, landingPageState, isInternetConnected)
                }
            }
        }
    }

    private fun buildLoadedState(
        authState: User,
        landingPageState: LandingPageConfig,
        isInternetConnected: Boolean
    ): Success {
        // The back button requires both a connection and a null userId.
        val showBackButton = isInternetConnected && authState.userId == null
        // All-access cards are hidden only on a games-tabbed config for a user holding the News
        // subscription.
        val shouldHideAllAccess = landingPageState.state is GamesTabbed && Subscription.News in authState.subscriptions
        // If filtering removes every card, ifEmpty restores the unfiltered list. Eligible users
        // then lose each card's sub-headline.
        val products = landingPageState.products
            .filter { !shouldHideAllAccess || it.productType != ProductType.AllAccess }
            .ifEmpty { landingPageState.products }
            .map { product ->
                if (authState.isEligible) product.copy(header = product.header.copy(subHeadline = null)) else product
            }
            .toItemList()
        val config = adjustConfig(landingPageState, products, showBackButton, isInternetConnected)

        // The second Success argument is true only for the GamesV2 config.
        return Success(config, configId == DataConfigId.GamesV2)
    }

    private fun adjustConfig(
        landingPageState: LandingPageConfig,
        products: ItemList<ProductCard>,
        showBackButton: Boolean,
        isInternetConnected: Boolean
    ): LandingPageConfig {
        // The original config is returned unchanged only when online and nothing differs; any
        // difference, or being offline, produces a copy.
        if (landingPageState.showLogin == showBackButton && landingPageState.products == products && isInternetConnected) {
            // No changes needed
            return landingPageState
        }

        // A single product on a games-tabbed config falls back to the empty tab state
        val newTabState = when {
            products.size == 1 && landingPageState.state is GamesTabbed -> GamesTabState.Empty
            else -> landingPageState.state
        }

        // Offline, every card has its offers replaced by Offline, whatever they held before.
        val productsList = if (isInternetConnected) {
            // When the lists are equal, the original list instance is kept.
            if (landingPageState.products == products) landingPageState.products else products
        } else {
            products.map { product ->
                product.copy(offersResult = OffersResult.Offline)
            }.toItemList()
        }

        return landingPageState.copy(state = newTabState, products = productsList, showLogin = showBackButton)
    }

    companion object {
        private val allAccessConfigIds = setOf(DataConfigId.AllAccess, DataConfigId.AllAccessV2)
    }
}
