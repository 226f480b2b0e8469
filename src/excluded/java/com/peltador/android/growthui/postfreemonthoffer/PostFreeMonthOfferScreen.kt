/*
 * Shows a full-screen, slide-up subscription offer whose content follows a view model's loading,
 * content and fallback states, and whose purchase state drives error dialogs. All ways out,
 * whether a dismiss button, the model's exit flag, a completed purchase or a notice dialog, only
 * set the animation's target to hidden. The dismiss callback runs after the exit animation has
 * settled. The loaded and fallback screens share one scrolling layout, which puts a header, an
 * optional banner, a card and the terms footer in a column.
 */
package com.peltador.android.growthui.postfreemonthoffer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.growthui.common.purchase.PurchaseState
import unnamed.BillingPeriod
import unnamed.GrowthColors
import unnamed.GrowthTheme
import unnamed.GrowthThemeConfig
import unnamed.LoadingIndicator
import unnamed.PostFreeMonthOfferCardContent
import unnamed.PostFreeMonthOfferData
import unnamed.PostFreeMonthOfferErrorCardContent
import unnamed.PostFreeMonthOfferErrorDialog
import unnamed.PostFreeMonthOfferFooter
import unnamed.PostFreeMonthOfferProgress
import unnamed.PostFreeMonthOfferProgressHeight
import unnamed.PostFreeMonthOfferSheet
import unnamed.PricePlan.DiscountPlan
import unnamed.PricePlan.SinglePricePlan
import unnamed.OfferItem as PurchasePlan
import unnamed.p87

/**
 * Fixed offer: a discount plan that wraps its original single-price plan, with an empty
 * selectedPlanId. previewContent reuses it as its purchase plan and as the source of selectedPlan.
 */
private val defaultState = PurchasePlan(
    discountPlan = DiscountPlan(
        billingPeriod = BillingPeriod("P1M", 12),
        displayPrice = "$3.99",
        originalPlan = SinglePricePlan(
            billingPeriod = BillingPeriod("P1M", 0),
            displayPrice = "$29.99",
        ),
    ),
    selectedPlanId = "",
)

/**
 * Sample screen data. termsAndConditions holds inline HTML markup (bold, line breaks, anchors), so
 * the footer gets markup rather than plain text.
 */
private val previewContent = PostFreeMonthOfferData(
    title = "Last chance to keep\nuninterrupted access.",
    body = "News, Games, Cooking, Audio, Gear Guide\nand The Sports Desk. Cancel anytime.",
    betterDealText = "Our best offers",
    selectedPlan = defaultState.selectedPlan,
    subscribeText = "Subscribe now",
    nonConvertText = "Continue with limited access",
    termsAndConditions = "<b>Automatic Renewal Terms</b><br><br><b>If you subscribe to The Morning Courier via Google, payment for your subscription will be automatically charged to your " +
        "Google Play account upon confirmation. Subscriptions renew automatically 24-hours prior to the start of the next billing period. For special introductory offers, you will be " +
        "automatically charged the applicable introductory rate shown to you at the time of subscription for the stated introductory period and the standard rate shown to you at the time of " +
        "subscription thereafter. Billing occurs every calendar month for a monthly subscription or once-yearly for an annual subscription. Subscriptions continue to renew automatically until " +
        "cancelled. You can manage and cancel subscriptions using the Google Play subscription center.</b><br><br>Current subscribers not eligible. Print edition not included. Morning Courier " +
        "Games, Cooking, Gear Guide and The Sports Desk are referred to as Standalone subscriptions. Access to Standalones is included with a Morning Courier All Access subscription, but is not " +
        "included with a Morning Courier News subscription. Individual Standalone subscriptions do not include other Standalones or digital news content. Some benefits, such as access to Daily Puzzle, " +
        "may be available without a subscription.<br><br>By selecting a pricing option you agree to the automatic renewal terms stated above, <a href=" +
        "'https://www.morningcourier.example/privacy/privacy-policy'><b>The Morning Courier Privacy Policy</b></a> and <a " +
        "href='https://help.morningcourier.example/hc/en-us/articles/115014893428-Terms-of-service'><b>The Morning Courier Terms of Service.</b></a>",
    purchasePlan = defaultState,
)

/**
 * The width caps and wide paddings below apply only when the window is at least 600 dp wide, the
 * same breakpoint all three layouts check. Compact layouts use unbounded width and the compact
 * paddings instead.
 */
private val maxContentWidth = 768.dp
private val compactTopPadding = 14.dp
private val wideTopPadding = 42.dp
private val compactHorizontalPadding = 20.dp
/**
 * Base top padding for the footer. PostFreeMonthOfferContent subtracts the banner height from it
 * when a banner is shown.
 */
private val wideBottomPadding = 24.dp
private val compactBottomPadding = 32.dp
private val sheetMaxWidth = 400.dp
private val headerMaxWidth = 400.dp
private val headerVerticalPadding = 36.dp
/**
 * Horizontal inset for the card in compact layouts. Wide layouts use zero and rely on
 * sheetMaxWidth instead.
 */
private val sideMargin = 32.dp

/**
 * Hosts the whole offer flow. subscribeWithPlan only starts a purchase and does not close the
 * screen. The screen closes when the model reports Completed or sets shouldExit, and onDismiss
 * then receives the label recorded by the last dismiss call, or an empty string if the screen
 * closed some other way.
 */
@Composable
fun PostFreeMonthOfferScreen(
    themeConfig: GrowthThemeConfig = GrowthThemeConfig(),
    model: PostFreeMonthOfferViewModel = hiltViewModel(),
    onPageLoad: () -> Unit,
    onDismiss: (String) -> Unit,
    subscribeWithPlan: (PurchasePlan, String) -> Unit,
) {
    // Starts hidden with a visible target, so the sheet slides in on first composition. Being idle
    // while not visible can only happen after an exit animation has finished.
    val slideUpState = remember { MutableTransitionState(false).apply { targetState = true } }
    // Plain remember, not saveable. After recreation, the label of a dismiss that was already in
    // progress is lost and reads as an empty string.
    var dismissButtonCopy by remember { mutableStateOf("") }
    // Report the dismissal only once the slide-out animation has finished
    if (slideUpState.isIdle && !slideUpState.currentState) {
        // Keyed on Unit, so the callback fires once for as long as this branch stays composed. It
        // is not repeated on recomposition.
        LaunchedEffect(Unit) {
            onDismiss(dismissButtonCopy)
        }
    }
    // Remembered so that children get a stable lambda. The label is stored before the target
    // flips, so it is in place by the time the exit finishes and the effect above reads it.
    val dismiss: (String) -> Unit = remember {
        { copy: String ->
            dismissButtonCopy = copy
            slideUpState.targetState = false
        }
    }
    GrowthTheme(themeConfig) {
        // The slide offset lambdas return the full height, so the sheet enters from below the
        // bottom edge and leaves the same way, over 400 ms with the easing from p87.c().
        AnimatedVisibility(
            visibleState = slideUpState,
            modifier = Modifier.fillMaxSize(),
            enter = slideInVertically(tween(400, easing = p87.c())) { it },
            exit = slideOutVertically(tween(400, easing = p87.c())) { it },
        ) {
            Surface {
                val uiState by model.state.collectAsState()
                val shouldExit by model.shouldExit.collectAsState()
                val purchaseState by model.purchaseState.collectAsState()

                // Both dialogs show the same component with different dismiss paths. Dismissing an
                // Error goes back to the model, presumably to clear it. Dismissing
                // CompletedWithNotice closes the screen directly and keeps the previous dismiss
                // label.
                when (val state = purchaseState) {
                    is PurchaseState.Error -> {
                        PostFreeMonthOfferErrorDialog(
                            failureReason = state.reason,
                            onDismiss = model::onPurchaseErrorDismissed,
                        )
                    }

                    is PurchaseState.CompletedWithNotice -> {
                        PostFreeMonthOfferErrorDialog(
                            failureReason = state.reason,
                            onDismiss = { slideUpState.targetState = false },
                        )
                    }

                    else -> {}
                }

                // Keyed on both values, so it re-runs whenever either changes. Any matching case
                // only hides the sheet, and onDismiss follows once the slide-out finishes.
                LaunchedEffect(shouldExit, purchaseState) {
                    if (shouldExit || purchaseState is PurchaseState.Completed) {
                        slideUpState.targetState = false
                    }
                }

                // Saveable, so the page-load callback is not repeated after configuration changes.
                // It also keeps the callback from firing again when tryAgain moves the state from
                // Fallback to Loading and then to Content.
                var impressionSent by rememberSaveable { mutableStateOf(false) }
                val isLoaded = uiState is PostFreeMonthState.Content
                LaunchedEffect(isLoaded) {
                    if (isLoaded && !impressionSent) {
                        impressionSent = true
                        onPageLoad()
                    }
                }

                // Loading shows only a 64 dp indicator. It does not use the shared layout, so no
                // header or terms appear until data arrives.
                when (val state = uiState) {
                    PostFreeMonthState.Loading -> {
                        LoadingIndicator(
                            Modifier.size(64.dp),
                            GrowthColors.loadingIndicator.resolve(),
                        )
                    }

                    is PostFreeMonthState.Content -> {
                        // The subscribe text goes along with the plan, and the non-convert text
                        // becomes the dismiss label. Each lambda captures this state's data, so it
                        // always reflects the Content it was built from.
                        PostFreeMonthOfferScreenLoaded(
                            data = state.data,
                            onSubscribe = { subscribeWithPlan(state.data.purchasePlan, state.data.subscribeText) },
                            onDismiss = { dismiss(state.data.nonConvertText) },
                        )
                    }

                    is PostFreeMonthState.Fallback -> {
                        // The shared dismiss is passed unchanged, so the error card supplies its
                        // own label string.
                        PostFreeMonthOfferErrorScreen(
                            state = state,
                            onTryAgain = { model.tryAgain() },
                            onDismiss = dismiss,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The banner appears only when the selected plan is a DiscountPlan. The same flag decides whether
 * the card is shifted up underneath it, which keeps the overlap and the banner in step.
 */
@Composable
private fun PostFreeMonthOfferScreenLoaded(
    modifier: Modifier = Modifier,
    data: PostFreeMonthOfferData,
    isWide: Boolean = currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600),
    onSubscribe: () -> Unit,
    onDismiss: () -> Unit,
) {
    val hasBanner = data.selectedPlan is DiscountPlan
    PostFreeMonthOfferContent(
        modifier = modifier,
        title = data.title,
        body = data.body,
        termsAndConditions = data.termsAndConditions,
        showBanner = hasBanner,
        bannerText = data.betterDealText,
    ) {
        PostFreeMonthOfferSheet(
            Modifier.offerCardModifier(isWide, hasBanner),
            data.selectedPlan,
            data.subscribeText,
            data.nonConvertText,
            onSubscribe,
            onDismiss,
        )
    }
}

/**
 * The fallback layout always shows the banner and shifts its card, whatever the plan data would
 * have said.
 */
@Composable
private fun PostFreeMonthOfferErrorScreen(
    modifier: Modifier = Modifier,
    state: PostFreeMonthState.Fallback,
    onTryAgain: () -> Unit,
    onDismiss: (String) -> Unit,
    isWide: Boolean = currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600),
) {
    PostFreeMonthOfferContent(
        modifier = modifier,
        title = state.title,
        body = state.body,
        termsAndConditions = state.termsAndConditions,
        showBanner = true,
        bannerText = state.betterDealText,
    ) {
        PostFreeMonthOfferErrorCardContent(
            Modifier.offerCardModifier(isWide, true),
            onDismiss,
            onTryAgain,
        )
    }
}

/**
 * Outer column: background, insets, full size and vertical scrolling. Inner column: width and top
 * padding depend on isWide. The order is header, optional banner, the caller's card, then footer.
 * The card's offset moves it upward without giving back its layout space, so the footer's top
 * padding is reduced by the banner height to close the gap. For example, compact with a banner
 * gives 32 dp minus PostFreeMonthOfferProgressHeight, and wide without a banner gives 24 dp.
 */
@Composable
fun PostFreeMonthOfferContent(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    termsAndConditions: String,
    showBanner: Boolean,
    bannerText: String,
    isWide: Boolean = currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600),
    bottomSheet: @Composable () -> Unit,
) {
    Column(
        modifier = WindowInsetsPadding_androidKt.n(
            WindowInsetsPadding_androidKt.o(modifier.background(GrowthColors.background.resolve())),
        )
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Main content area
        Column(
            modifier = Modifier
                .widthIn(max = if (isWide) maxContentWidth else Dp.Unspecified)
                .fillMaxWidth()
                .padding(top = if (isWide) wideTopPadding else compactTopPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Header section
            PostFreeMonthOfferCardContent(
                Modifier
                    .padding(
                        horizontal = if (isWide) 0.dp else compactHorizontalPadding,
                        vertical = headerVerticalPadding,
                    )
                    .widthIn(max = if (isWide) headerMaxWidth else Dp.Unspecified)
                    .fillMaxWidth(),
                title,
                body,
                isWide,
            )

            // zIndex 1 draws the banner above the card that is pulled up into its area. Without
            // it, the later-drawn card would cover the banner.
            if (showBanner) {
                PostFreeMonthOfferProgress(Modifier.zIndex(1f), text = bannerText)
            }

            // Bottom sheet
            bottomSheet()

            // Footer
            PostFreeMonthOfferFooter(
                Modifier.padding(
                    top = (if (isWide) wideBottomPadding else compactBottomPadding) - (if (showBanner) PostFreeMonthOfferProgressHeight else 0.dp),
                ),
                termsAndConditions,
                isWide,
            )
        }
    }
}

// Pulls the card up by the banner height when a banner sits above it, so the two overlap
private fun Modifier.offerCardModifier(isWide: Boolean, hasBanner: Boolean): Modifier =
    offset(y = if (hasBanner) -PostFreeMonthOfferProgressHeight else 0.dp)
        .padding(horizontal = if (isWide) 0.dp else sideMargin)
        .widthIn(max = sheetMaxWidth)
        .fillMaxWidth()
