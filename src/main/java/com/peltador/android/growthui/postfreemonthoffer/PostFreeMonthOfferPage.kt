package com.peltador.android.growthui.postfreemonthoffer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.common.purchase.PurchaseState
import unnamed.OfferItem
import unnamed.PaymentPlan

/**
 * The post-free-month offer: a spinner while [viewModel] loads, then the offer (title, body, the
 * better-deal banner, the plan's price, the subscribe and continue buttons and the renewal terms),
 * or, offline or without an offer, the config's fallback copy with a retry.
 *
 * [onClose] runs when the close button is pressed, before the screen is left through [onContinue]
 * with no label. [onContinue] gets the label of the continue button pressed; [onAction] the offer
 * to buy and the subscribe button's label. A completed purchase leaves the screen.
 */
@Composable
fun postFreeMonthOfferScreen(
    viewModel: PostFreeMonthOfferViewModel,
    onClose: () -> Unit,
    onContinue: (String) -> Unit,
    onAction: (OfferItem, String) -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val purchaseState by viewModel.purchaseState.collectAsState()

    LaunchedEffect(purchaseState) {
        if (purchaseState is PurchaseState.Completed) onContinue("")
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxSize()) {
            when (val current = state) {
                PostFreeMonthState.Loading ->
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))

                is PostFreeMonthState.Content ->
                    OfferColumn(
                        title = current.data.title,
                        body = current.data.body,
                        badge = current.data.betterDealText,
                        price = current.data.selectedPlan.displayPrice(),
                        terms = current.data.termsAndConditions,
                    ) {
                        Button(
                            onClick = { onAction(current.data.purchasePlan, current.data.subscribeText) },
                            modifier = Modifier.fillMaxWidth(),
                        ) { Text(current.data.subscribeText) }
                        TextButton(
                            onClick = { onContinue(current.data.nonConvertText) },
                            modifier = Modifier.fillMaxWidth(),
                        ) { Text(current.data.nonConvertText) }
                    }

                is PostFreeMonthState.Fallback ->
                    OfferColumn(
                        title = current.title,
                        body = current.subtitle,
                        badge = "",
                        price = "",
                        terms = current.footer,
                    ) {
                        Button(
                            onClick = viewModel::onTryAgainClicked,
                            modifier = Modifier.fillMaxWidth(),
                        ) { Text(current.buttonText) }
                    }
            }
            IconButton(
                onClick = {
                    onClose()
                    onContinue("")
                },
                modifier = Modifier.align(Alignment.TopEnd).padding(8.dp),
            ) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
    }
}

@Composable
private fun OfferColumn(
    title: String,
    body: String,
    badge: String,
    price: String,
    terms: String,
    buttons: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 56.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Text(body, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
        if (badge.isNotEmpty()) {
            Text(badge, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
        }
        if (price.isNotEmpty()) {
            Text(price, style = MaterialTheme.typography.titleLarge)
        }
        buttons()
        // The terms are HTML; their links stay tappable.
        Text(AnnotatedString.fromHtml(terms), style = MaterialTheme.typography.bodySmall)
    }
}

/** The price the plan charges first: the single price, the discount, or the price after the trial. */
private fun PaymentPlan.displayPrice(): String =
    when (this) {
        is PaymentPlan.SinglePricePlan -> price
        is PaymentPlan.DiscountPlan -> price
        is PaymentPlan.FreeTrialPlan -> discountPlan?.price ?: originalPlan.price
    }
