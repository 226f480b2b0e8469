/*
 * In debuggable builds, a triple tap on the wrapped content opens a bottom sheet that lists the
 * SKU query log and shows the offer currently rendered. PostAuthDebugOverlay holds the sheet's
 * visibility flag. The tap modifier sets it to true, and dismissing the sheet sets it back to
 * false. The sheet marks each log entry whose label matches the rendered offer's configId. It
 * turns roles, query results and payment plan kinds into text through the private label helpers.
 */
package com.peltador.android.growthui.postauth.debug

import android.content.pm.ApplicationInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.TplColors as Colors
import unnamed.OfferItem
import unnamed.PaymentPlan
import unnamed.SkuRoleState as SkuQueryEntry

@Composable
fun PostAuthDebugOverlay(
    skuQueryLog: List<SkuQueryEntry>,
    renderedOffer: OfferItem?,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    // The debug sheet is only offered in debuggable builds.
    val isDebug = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    // Infix `and` binds tighter than `!=`, so the flag mask is tested before the comparison with
    // zero. Non-debuggable builds render the content bare, with no tap handler and no sheet state.
    if (!isDebug) {
        content()
        return
    }
    // The sheet starts hidden, and remember keeps the flag across recompositions.
    var sheetVisible by remember { mutableStateOf(false) }
    // The detector listens in the Initial pass and does not require unconsumed events, so taps are
    // counted even when children handle them.
    Box(modifier = Modifier.tripleTapToOpen { sheetVisible = true }) {
        content()
    }
    if (sheetVisible) {
        SkuQueryDebugSheet(
            skuQueryLog = skuQueryLog,
            renderedOffer = renderedOffer,
            onDismiss = { sheetVisible = false },
        )
    }
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun SkuQueryDebugSheet(
    skuQueryLog: List<SkuQueryEntry>,
    renderedOffer: OfferItem?,
    onDismiss: () -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open at full height rather than
    // stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
        ) {
            Text(
                text = "SKU query log",
                color = Colors.swatch01.composeColor,
            )
            Spacer(Modifier.height(12.dp))
            // Entries are numbered from 1 in list order. An empty log shows only the heading and
            // the on-screen box.
            skuQueryLog.forEachIndexed { index, entry ->
                val added = renderedOffer != null && renderedOffer.configId == entry.label
                Text(
                    text = "${index + 1}. ${entry.label} (${entry.role.label()}) → ${entry.result.label()}" +
                        if (added) " ✓ on screen" else "",
                    color = Colors.swatch01.composeColor,
                )
                Spacer(Modifier.height(8.dp))
            }
            Spacer(Modifier.height(12.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Colors.swatch15.composeColor)
                    .padding(12.dp),
            ) {
                // The on-screen result comes from the offer's payment plan, not from the log. A
                // missing offer is reported as Error.
                Text(
                    text = if (renderedOffer != null) {
                        "On screen: ${renderedOffer.configId} / ${renderedOffer.resultOf().label()}"
                    } else {
                        "On screen: Error (no offer)"
                    },
                    color = Colors.swatch03.composeColor,
                )
            }
        }
    }
}

// Fires onTripleTap after three presses, each within 400 ms of the previous one.
private fun Modifier.tripleTapToOpen(onTripleTap: () -> Unit): Modifier = pointerInput(onTripleTap) {
    // These counters live inside the pointerInput block, so they reset whenever onTripleTap
    // changes and the block restarts.
    var tapCount = 0
    var lastTapTimeMs = 0L
    awaitEachGesture {
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        val now = System.currentTimeMillis()
        // For taps at 0, 300 and 650 ms, both gaps are within 400 ms, so the count goes 1, 2, 3
        // and fires. A 401 ms gap restarts the count at 1.
        tapCount = if ((now - lastTapTimeMs) <= 400L) tapCount + 1 else 1
        lastTapTimeMs = now
        if (tapCount >= 3) {
            // The count resets after firing, so a fourth quick tap starts a new sequence.
            tapCount = 0
            onTripleTap()
        }
    }
}

/**
 * resultOf never yields Failed, so that label appears only for log entries.
 */
private fun SkuQueryResult.label(): String = when (this) {
    SkuQueryResult.Failed -> "Failed"
    SkuQueryResult.FullPrice -> "Full price"
    SkuQueryResult.IntroOffer -> "Intro offer"
    SkuQueryResult.FreeTrial -> "Free trial"
}

private fun SkuRole.label(): String = when (this) {
    SkuRole.Sale -> "Sale"
    SkuRole.FreeTrial -> "Free trial"
    SkuRole.Bau -> "BAU"
    SkuRole.ScheduledOverride -> "Scheduled override"
}

/**
 * Each payment plan kind maps to the result of the same name, and none of them maps to Failed.
 */
private fun OfferItem.resultOf(): SkuQueryResult = when (paymentPlan) {
    is PaymentPlan.SinglePricePlan -> SkuQueryResult.FullPrice
    is PaymentPlan.DiscountPlan -> SkuQueryResult.IntroOffer
    is PaymentPlan.FreeTrialPlan -> SkuQueryResult.FreeTrial
}
