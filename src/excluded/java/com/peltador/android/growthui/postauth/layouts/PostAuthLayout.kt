/*
 * Shows a post-auth sale screen driven by PostAuthViewModel. The stateful PostAuthLayout collects
 * the UI, purchase and SKU flows, shows a dialog for purchase errors or completion notices, and
 * calls onPurchaseComplete when a purchase completes. It then renders the stateless overload
 * inside a debug overlay. The stateless overload maps the UI state to a hidden callback, an empty
 * loading scaffold, or loaded content: either the free-trial layout or a scrolling column of
 * prompt, offers, optional disclaimer and terms. PostAuthScaffold supplies the inset, scrolling
 * and width rules shared by the loading and non-trial loaded states.
 */
package com.peltador.android.growthui.postauth.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.purchase.PurchaseState
import com.peltador.android.growthui.postauth.FullScreenSaleTakeoverUIState
import com.peltador.android.growthui.postauth.PostAuthViewModel
import com.peltador.android.growthui.postauth.debug.postAuthDebugOverlay
import unnamed.CaptionText
import unnamed.LoginPrompt
import unnamed.OffersResult
import unnamed.PostAuthContent
import unnamed.PurchaseDialog
import unnamed.OfferItem as PurchasePlan
import unnamed.TermsContent
import unnamed.TplColors
import unnamed.postAuthFreeTrialLayout

/**
 * Side padding used only on windows narrower than the 600 width breakpoint; wider windows are
 * capped at contentMaxWidth instead.
 */
private val horizontalPadding = 20.dp
private val contentMaxWidth = 400.dp

@Composable
public fun PostAuthLayout(
    modifier: Modifier = Modifier,
    onShowContent: (loginPrompt: Boolean, firstSku: PurchasePlan?, subTitle: String?, headline: String?, isFreeTrial: Boolean) -> Unit,
    onSkuAction: (PurchasePlan, String, Boolean) -> Unit,
    onHidden: (link: String) -> Unit,
    onLinkClick: (link: String) -> Unit,
    onPurchaseComplete: () -> Unit,
    model: PostAuthViewModel = hiltViewModel(),
) {
    // Each collected flow triggers recomposition when it emits, so all three values below stay
    // current.
    val uiState by model.uiState.collectAsState()
    val purchaseState by model.purchaseState.collectAsState()
    val skuList by model.skuList.collectAsState()

    // An Error dialog hands back to the model through onPurchaseErrorDismissed, while a
    // CompletedWithNotice dialog is given onPurchaseComplete, so that completion path goes through
    // the dialog. Every other purchase state shows no dialog here.
    when (val state = purchaseState) {
        is PurchaseState.Error -> PurchaseDialog(state.reason, model::onPurchaseErrorDismissed)
        is PurchaseState.CompletedWithNotice -> PurchaseDialog(
            state.reason,
            onPurchaseComplete,
        )
        else -> {}
    }

    // The effect is keyed on purchaseState, so it relaunches only when that value changes, not on
    // every recomposition. A plain Completed state therefore fires onPurchaseComplete once per
    // change into it.
    LaunchedEffect(purchaseState) {
        if (purchaseState is PurchaseState.Completed) {
            onPurchaseComplete()
        }
    }

    // This is null unless the UI state is Loaded with an OffersMessageHolder whose offer list is
    // non-empty. For example, offers [A, B] yield A, and an empty list yields null.
    val firstSku =
        (uiState as? FullScreenSaleTakeoverUIState.Loaded)?.paywallContent?.purchaseData?.offersState
            ?.let { (it as? OffersResult.OffersMessageHolder)?.offers?.firstOrNull() }

    // The overlay gets the SKU list and first SKU, and the real layout is drawn inside its content
    // lambda, with retry routed to model.onTryAgainClicked.
    postAuthDebugOverlay(skuList, firstSku) {
        PostAuthLayout(
            modifier,
            uiState,
            onShowContent,
            onSkuAction,
            onHidden,
            onLinkClick,
            model::onTryAgainClicked,
        )
    }
}

/**
 * Takes the state and callbacks directly, so it can be driven without a view model.
 */
@Composable
public fun PostAuthLayout(
    modifier: Modifier = Modifier,
    uiState: FullScreenSaleTakeoverUIState,
    onShowContent: (loginPrompt: Boolean, firstSku: PurchasePlan?, subTitle: String?, headline: String?, isFreeTrial: Boolean) -> Unit,
    onSkuAction: (PurchasePlan, String, Boolean) -> Unit,
    onHidden: (link: String) -> Unit,
    onLinkClick: (link: String) -> Unit,
    onTryAgain: () -> Unit,
) {
    // Hidden draws nothing and calls onHidden with an empty link. Loading draws only the empty
    // scaffold.
    when (val state = uiState) {
        is FullScreenSaleTakeoverUIState.Hidden -> onHidden("")

        is FullScreenSaleTakeoverUIState.Loading ->
            PostAuthScaffold(modifier) {}

        is FullScreenSaleTakeoverUIState.Loaded -> {
            // The login prompt flag is true only while offers are still in OffersResult.Loading.
            val showLoginPrompt = state.paywallContent.purchaseData.offersState is OffersResult.Loading
            val firstSku = (state.paywallContent.purchaseData.offersState as? OffersResult.OffersMessageHolder)?.offers?.firstOrNull()
            onShowContent(showLoginPrompt, firstSku, state.subtitle, state.headline, state.isFreeTrial)

            // Binds isFreeTrial into onSkuAction, so the child layouts pass only the plan and
            // source string.
            val handlePrimaryClick: (PurchasePlan, String) -> Unit = { sku, source ->
                onSkuAction(sku, source, state.isFreeTrial)
            }

            // Free-trial content uses its own layout and bypasses PostAuthScaffold, so the
            // scaffold's inset and width rules don't apply to it.
            if (state.isFreeTrial) {
                postAuthFreeTrialLayout(modifier, state.paywallContent, handlePrimaryClick, onHidden, onTryAgain)
            } else {
                PostAuthScaffold(modifier) {
                    val paywallContent = state.paywallContent
                    LoginPrompt(
                        messages = paywallContent.loginPrompt,
                        showDisclaimer = state.showDisclaimer,
                        mainTitle = state.headline,
                        onDisclaimerClick = onHidden,
                    )
                    // Fixed 32dp gaps separate the prompt, the offers content and the footer.
                    Spacer(Modifier.height(32.dp))
                    PostAuthContent(
                        pwContent = paywallContent,
                        onLinkClick = onLinkClick,
                        onPlanSelected = handlePrimaryClick,
                        onDisclaimerClick = onHidden,
                    )
                    Spacer(Modifier.height(32.dp))
                    // The same showDisclaimer flag also drives LoginPrompt above, so the two
                    // disclaimers appear together.
                    if (state.showDisclaimer) {
                        CaptionText(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 12.dp, vertical = 10.dp),
                            stringResource(R.string.midi_disclaimer),
                            12f,
                            TplColors.secondary.color,
                        )
                    }
                    // Terms are always rendered last, whether or not the disclaimer is shown.
                    TermsContent(
                        modifier = Modifier.padding(12.dp),
                        content = paywallContent.terms,
                    )
                }
            }
        }
    }
}

@Composable
private fun PostAuthScaffold(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Wide windows get a centered column capped at contentMaxWidth instead of side padding
    val isWide = currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)
    // Insets padding comes before the background, so the background fills only the area inside the
    // system bars. fillMaxHeight precedes verticalScroll so the scroll viewport has a bounded
    // height.
    val viewInsetsMod = modifier
        .windowInsetsPadding(WindowInsets.systemBars)
        .fillMaxHeight()
        .background(TplColors.background.color)
        .verticalScroll(rememberScrollState())

    Column(viewInsetsMod, horizontalAlignment = Alignment.CenterHorizontally) {
        // For a 900dp-wide window, the content is at most 400dp wide and centred. For a 360dp
        // window, it fills the width minus 20dp per side, leaving 320dp.
        Column(
            if (isWide) Modifier.widthIn(max = contentMaxWidth)
            else Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content,
        )
    }
}
