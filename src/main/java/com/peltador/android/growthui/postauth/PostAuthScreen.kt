/*
 * Draws the post-auth offer from the view model's two state flows, collected as Compose state. The
 * config state picks a blank box, a hand-off to onHidden, or the scrolling offer. The purchase
 * state only triggers the completion callback. Taps leave through the callbacks, except the
 * no-internet text, which calls the view model directly.
 */
package com.peltador.android.growthui.postauth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.common.purchase.PurchaseState
import unnamed.LoadState
import unnamed.OfferItem as PurchasePlan

/**
 * The post-auth offer as [model]'s state gives it: nothing while it loads; [onHidden] when the
 * reader is offered nothing; else the login prompt, the headline and value props, a subscribe
 * button for each offer plan (a retry when they failed to load), the continue button and the
 * terms. A completed purchase calls [onPurchaseComplete].
 */
@Composable
fun PostAuthScreen(
    model: PostAuthViewModel,
    onHidden: () -> Unit,
    onPlanClick: (PurchasePlan) -> Unit,
    onContinue: () -> Unit,
    onPurchaseComplete: () -> Unit,
) {
    val state by model.configState.collectAsState()
    val purchaseState by model.purchaseState.collectAsState()
    // Keyed on the purchase state, so the effect restarts only when that value changes:
    // onPurchaseComplete runs once on entering Completed, not on every recomposition.
    LaunchedEffect(purchaseState) {
        if (purchaseState is PurchaseState.Completed) onPurchaseComplete()
    }
    // Copied to a local so the branches can smart-cast it, since state itself is a delegated
    // property.
    when (val current = state) {
        is PostAuthUIState.Loading -> Box(Modifier.fillMaxSize())
        is PostAuthUIState.Hidden -> LaunchedEffect(current) { onHidden() }
        is PostAuthUIState.Loaded -> {
            val content = current.content
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(content.loginPrompt.title)
                Text(content.loginPrompt.message)
                Text(content.loginPrompt.email)
                Text(content.headline)
                content.valueProps.forEach { Text(it) }
                // Each loaded plan gets its own button, all with the same subscribe text, and an
                // empty plan list shows none; a failure shows the no-internet title as a button
                // that calls emitUiEvent.
                when (val offers = content.purchaseData.offersState) {
                    is LoadState.Loaded -> offers.resolvedOfferPlans.forEach { plan ->
                        Button(onClick = { onPlanClick(plan) }) { Text(content.purchaseData.subscribeButtonText) }
                    }
                    is LoadState.Failed -> TextButton(onClick = model::emitUiEvent) { Text(content.noInternetTitle) }
                    LoadState.Loading -> Unit
                }
                // Shown whatever the offers' state, so the reader can leave while plans load or
                // after they fail.
                TextButton(onClick = onContinue) { Text(content.purchaseData.continueButtonText) }
                Text(content.terms)
            }
        }
    }
}
