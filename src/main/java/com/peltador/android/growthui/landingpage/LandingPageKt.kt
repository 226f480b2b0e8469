/*
 * Builds the landing page screen from a view model's configuration and purchase flows. LandingPage
 * collects both flows, reports purchase errors and notices through ErrorReporter, signals finished
 * purchases and passes the config state to LandingPageScreen. LandingPageScreen has no view model,
 * so it can be driven directly with any state. From a Success config's content variant it picks
 * the background, whether to show the top bar and one of five layouts, and it sends page, header
 * and offer analytics from launched effects. The Idle layout writes header padding into state that
 * the top bar reads. saleOffers is a sample catalog built from the first all-access card.
 */
package com.peltador.android.growthui.landingpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.peltador.android.growthui.common.layout.ScreenType
import com.peltador.android.growthui.common.models.config.OffersMessageType
import com.peltador.android.growthui.common.purchase.PurchaseState
import unnamed.AllAccessLayout
import unnamed.AppTheme
import unnamed.DismissibleOfferLayout
import unnamed.ErrorReporter
import unnamed.FullScreenOfferLayout
import unnamed.GamesTabState
import unnamed.LandingPageTabbedLayout
import unnamed.LandingPageTopBar
import unnamed.LocalHeaderImpressionTracker
import unnamed.LocalLinkHandler
import unnamed.OfferItem
import unnamed.OffersResult.OffersMessageHolder
import unnamed.ProductEntry as PlacementTab
import unnamed.ItemList as ProductCatalog
import unnamed.SingleProductLayout
import unnamed.Spinner
import unnamed.allAccessOffers
import unnamed.getScreenType
import unnamed.isDarkTheme
import unnamed.parsePeriod
import unnamed.periodUnitName
import unnamed.productCatalogOf
import unnamed.rememberAllAccessLayoutParams
import unnamed.rememberLinkHandler
import unnamed.selectedTabIndex

// Sample content: the first all-access card with a sale headline and every offer selected.
val saleOffers = run {
    // Top-level val, so it is built once, on first access; first() throws NoSuchElementException
    // if allAccessOffers is empty.
    val card = allAccessOffers.first()
    // The hard cast throws ClassCastException unless the first card's offersResult is an
    // OffersMessageHolder.
    val holder = card.offersResult as OffersMessageHolder
    // copy leaves the shared sample card unchanged; only the new copy carries the replaced
    // headline.
    val header = card.header.copy(headline = "Our best offer yet")
    val messageOffer = holder.items
    productCatalogOf(
        card.copy(
            header = header,
            offersResult = OffersMessageHolder(
                ProductCatalog(
                    messageOffer.map {
                        // Every item is copied with isSelected forced to true, whatever it was
                        // before, and the holder's message type is replaced with SaleMessage.
                        it.copy(isSelected = true)
                    }
                ),
                OffersMessageType.SaleMessage
            )
        )
    )
}

/**
 * Stateful entry point that owns the view model. collectAsState recomposes on each emission, and
 * both ErrorReporter calls run during composition whenever the current purchase state is Error or
 * CompletedWithNotice. Dismissing an error calls vm.restorePurchases, while dismissing a notice
 * calls onPurchaseComplete, so both kinds of completion end in the same callback.
 */
@Composable
fun LandingPage(
    onPageLoad: () -> Unit,
    onOfferClick: (offer: OfferItem, tab: PlacementTab?) -> Unit,
    onPlanClick: (plan: OfferItem, tab: PlacementTab?) -> Unit,
    onSubscribeClick: () -> Unit,
    onBannerDismissed: (isSubscribed: Boolean) -> Unit,
    onPurchaseComplete: () -> Unit,
    vm: LandingPageViewModel = viewModel()
) {
    val state by vm.configState.collectAsState()
    val purchaseState by vm.purchaseState.collectAsState()

    (purchaseState as? PurchaseState.Error)?.let { purchaseError ->
        ErrorReporter.report(
            failure = purchaseError.reason,
            onDismiss = vm::restorePurchases
        )
    }

    (purchaseState as? PurchaseState.CompletedWithNotice)?.let { purchaseCompleteWithNotice ->
        ErrorReporter.report(
            failure = purchaseCompleteWithNotice.reason,
            onDismiss = onPurchaseComplete
        )
    }

    // Keyed on purchaseState, so the effect restarts with each new value; only plain Completed
    // calls onPurchaseComplete at once, while CompletedWithNotice waits for the report to be
    // dismissed.
    LaunchedEffect(purchaseState) {
        if (purchaseState is PurchaseState.Completed) onPurchaseComplete()
    }

    // onPurchaseComplete is not forwarded; the screen sees only the config state.
    LandingPageScreen(
        state = state,
        onOfferClick = onOfferClick,
        onPlanClick = onPlanClick,
        onSubscribeClick = onSubscribeClick,
        onBannerDismissed = onBannerDismissed,
        onPageLoad = onPageLoad
    )
}

/**
 * Stateless screen that renders whatever state it is given; the default Idle shows a spinner. In
 * every non-tabbed layout, offer clicks report a null tab.
 */
@Composable
fun LandingPageScreen(
    modifier: Modifier = Modifier,
    state: LandingPageState = LandingPageState.Idle,
    onOfferClick: (offer: OfferItem, tab: PlacementTab?) -> Unit,
    onPlanClick: (plan: OfferItem, tab: PlacementTab?) -> Unit,
    onSubscribeClick: () -> Unit,
    onBannerDismissed: (isSubscribed: Boolean) -> Unit,
    onPageLoad: () -> Unit = {}
) {
    // Gives every layout below a link handler built from the platform's current UriHandler.
    CompositionLocalProvider(LocalLinkHandler provides rememberLinkHandler(LocalUriHandler.current)) {

        val analytics = LocalHeaderImpressionTracker.current

        // remember keeps the flag across recompositions, but it resets if the screen leaves
        // composition.
        var pageImpressionSent by remember { mutableStateOf(false) }
        val isLoaded = state is LandingPageState.Success

        // Keyed on isLoaded, so the effect reruns each time isLoaded flips. Example: Idle to
        // Success calls onPageLoad, but a later Success to Idle to Success does not, because the
        // flag is already true.
        LaunchedEffect(isLoaded) {
            if (isLoaded && !pageImpressionSent) {
                pageImpressionSent = true
                onPageLoad()
            }
        }

        // Outside Success the button is always hidden.
        val showTopBarButton = state is LandingPageState.Success && state.config.topBarButtonVisible
        // Starts at 20dp horizontal and 18dp vertical. The Idle content branch overwrites it with
        // the all-access layout's header padding so the top bar lines up with that layout. Nothing
        // here resets it when the content variant changes.
        val headerPaddingValues = remember { mutableStateOf(PaddingValues(horizontal = 20.dp, vertical = 18.dp)) }

        // Dismissible layouts use their own background instead of the theme's.
        val backgroundColor =
            if (state is LandingPageState.Success &&
                (state.config.content is GamesTabState.Loading || state.config.content is GamesTabState.Failed)
            ) {
                // Loading and Failed are the same two variants that hide the top bar.
                AppTheme.colors.backgroundSecondary
            } else {
                AppTheme.colors.background
            }

        // The icon contrast follows isDarkTheme(), not the chosen backgroundColor.
        MatchSystemBarIconContrastToBackground(isDarkTheme())

        // The Box paints the background edge to edge behind the system bars, while the Scaffold
        // insets its content; the transparent containerColor lets the Box color show through.
        Box(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
            Scaffold(
                modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
                topBar = {
                    if (state is LandingPageState.Success &&
                        state.config.content !is GamesTabState.Loading &&
                        state.config.content !is GamesTabState.Failed
                    ) {
                        // Shown only for Success whose content is GamesTabbed, Empty or Idle.
                        LandingPageTopBar(
                            showButton = showTopBarButton,
                            paddingValues = headerPaddingValues.value,
                            backgroundColor = backgroundColor,
                            onSubscribeClick = onSubscribeClick,
                            onBannerDismissed = onBannerDismissed
                        )
                    }
                },
                containerColor = Color.Transparent
            ) { innerPadding ->
                Column(
                    modifier = modifier.padding(innerPadding).fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Exiting draws nothing; its keyed effect calls onBannerDismissed with the
                    // state's subscription flag once for each distinct Exiting value.
                    when (state) {
                        is LandingPageState.Exiting -> LaunchedEffect(state) { onBannerDismissed(state.isSubscribed) }
                        is LandingPageState.Idle -> Spinner(Modifier.size(64.dp), AppTheme.colors.surface)
                        is LandingPageState.Success -> {
                            val pageConfig = state.config
                            when (pageConfig.content) {

                                is GamesTabState.GamesTabbed -> {
                                    // The offer click handler reads the selected tab index at
                                    // click time, so each offer is reported with the tab that was
                                    // selected when it was clicked.
                                    LandingPageTabbedLayout(
                                        productTabs = (pageConfig.content as GamesTabState.GamesTabbed).productTabs,
                                        products = pageConfig.products,
                                        title = pageConfig.title,
                                        onPlanClick = onPlanClick,
                                        onOfferClick = { offer ->
                                            val tabIndex = selectedTabIndex((pageConfig.content as GamesTabState.GamesTabbed).productTabs)
                                            onOfferClick(offer, (pageConfig.content as GamesTabState.GamesTabbed).productTabs.tabs[tabIndex])
                                        },
                                        showUpdate = state.showUpdate
                                    )

                                    // Keyed on the selected index, so it reruns when the user
                                    // switches tabs. Tabs and products are read with the same
                                    // index, so products must line up with tabs and hold an entry
                                    // for every selectable index.
                                    LaunchedEffect(selectedTabIndex((pageConfig.content as GamesTabState.GamesTabbed).productTabs)) {
                                        val tabIndex = selectedTabIndex((pageConfig.content as GamesTabState.GamesTabbed).productTabs)
                                        val tab = (pageConfig.content as GamesTabState.GamesTabbed).productTabs.tabs[tabIndex]
                                        val content = pageConfig.products[tabIndex]
                                        analytics.trackHeaderImpression(content.header, tab)
                                        analytics.setListener(tab)
                                    }
                                }

                                is GamesTabState.Empty -> {
                                    // first() throws NoSuchElementException if products is empty;
                                    // every non-tabbed branch shows only the first product.
                                    val representativeProduct = pageConfig.products.first()
                                    SingleProductLayout(
                                        content = representativeProduct,
                                        title = pageConfig.title,
                                        onOfferClick = { offer -> onOfferClick(offer, null) }
                                    )

                                    // Keyed on the product, so the header impression, with no tab,
                                    // is sent once for each product value.
                                    LaunchedEffect(representativeProduct) {
                                        analytics.trackHeaderImpression(representativeProduct.header, null)
                                    }
                                }

                                is GamesTabState.Idle -> {
                                    val representativeProduct = pageConfig.products.first()
                                    val allAccessLayoutParams = rememberAllAccessLayoutParams()

                                    // Copies the layout's header padding into the state the top
                                    // bar reads; it reruns only when that padding changes.
                                    LaunchedEffect(allAccessLayoutParams.headerPadding) {
                                        headerPaddingValues.value = allAccessLayoutParams.headerPadding
                                    }

                                    AllAccessLayout(
                                        content = representativeProduct,
                                        title = pageConfig.title,
                                        layoutParams = allAccessLayoutParams,
                                        onOfferClick = { offer -> onOfferClick(offer, null) }
                                    )

                                    LaunchedEffect(representativeProduct) {
                                        analytics.trackHeaderImpression(representativeProduct.header, null)
                                    }
                                }

                                is GamesTabState.Loading -> {
                                    val representativeProduct = pageConfig.products.first()
                                    // The result is recomputed on each recomposition and passed to
                                    // the layout as isTablet.
                                    val isTablet = getScreenType() == ScreenType.TABLET
                                    // Dismissing always reports isSubscribed as false.
                                    DismissibleOfferLayout(
                                        content = representativeProduct,
                                        title = pageConfig.title,
                                        isTablet = isTablet,
                                        onOfferClick = { offer -> onOfferClick(offer, null) },
                                        onDismiss = { onBannerDismissed(false) }
                                    )

                                    // Every item is passed to bindDefault; if offersResult is not
                                    // an OffersMessageHolder, nothing is bound.
                                    LaunchedEffect(representativeProduct) {
                                        (representativeProduct.offersResult as? OffersMessageHolder)?.items?.forEach {
                                            analytics.bindDefault(it)
                                        }
                                    }
                                }

                                is GamesTabState.Failed -> {
                                    // This branch shows the same first product, uses the same
                                    // tablet check and dismisses with false, like the Loading
                                    // branch, but it passes its arguments by position.
                                    val representativeProduct = pageConfig.products.first()
                                    val isTablet = getScreenType() == ScreenType.TABLET
                                    // Unlike the Loading branch, the effect below binds at most
                                    // one item. With items billed by month, year and year, only
                                    // the first yearly item reaches bindDefault. If every item is
                                    // monthly, firstOrNull yields null and nothing is bound.
                                    FullScreenOfferLayout(
                                        Modifier.fillMaxSize(),
                                        representativeProduct,
                                        pageConfig.title,
                                        isTablet,
                                        { offer -> onOfferClick(offer, null) },
                                        { onBannerDismissed(false) }
                                    )

                                    // Reports the first offer that is not billed monthly.
                                    LaunchedEffect(representativeProduct) {
                                        (representativeProduct.offersResult as? OffersMessageHolder)?.items
                                            ?.firstOrNull { periodUnitName(parsePeriod(it.plan.period.period)) != "month" }
                                            ?.let { analytics.bindDefault(it) }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Sets the status and navigation bar icon appearance from whether the background is dark.
 * SideEffect runs after every successful composition, so the setting is applied again on each
 * recomposition.
 */
@Composable
fun MatchSystemBarIconContrastToBackground(isDarkBackground: Boolean) {
    val view = LocalView.current

    SideEffect {
        // ViewCompat.getWindowInsetsController returns null when the view has no window, and the
        // safe call then skips both settings.
        ViewCompat.getWindowInsetsController(view)?.apply {
            // A light-appearance bar draws dark icons, so a dark background sets false here and
            // gets light icons, which keeps them readable.
            isAppearanceLightStatusBars = !isDarkBackground
            isAppearanceLightNavigationBars = !isDarkBackground
        }
    }
}
