package com.peltador.android.growthui.common.purchase

import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult
import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult.FailureReason
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.Logger as AppLogger
import androidx.activity.ComponentActivity
import unnamed.OfferItem
import unnamed.PurchaseClient

/**
 * Single-flight serialisation of purchase launches. Only one purchase runs at a time; its
 * progress is exposed as [publicState].
 */
class PurchaseLauncher(private val purchaseClient: PurchaseClient) {

    /**
     * Only this class writes state; callers observe it through publicState.
     */
    private val state = MutableStateFlow<PurchaseState>(PurchaseState.Idle.INSTANCE)
    val publicState: StateFlow<PurchaseState> = state.asStateFlow()

    /**
     * Kick off the purchase. Single-flight: if [state] is not [PurchaseState.Idle] when this is
     * called, the call is dropped. Once a purchase completes, fails, or is cancelled, the host
     * resets [state] back to [PurchaseState.Idle] so subsequent purchases can fire.
     *
     * Cancellation is honoured: if the coroutine is cancelled mid-purchase, [state] flips back to
     * [PurchaseState.Idle] (the result is discarded), and [kotlinx.coroutines.CancellationException]
     * is re-thrown so structured concurrency cleans up — overwriting [state] with an [PurchaseState.Error]
     * here would pin the Launcher in a permanent error state.
     */
    fun launch(scope: CoroutineScope, activity: ComponentActivity, offer: OfferItem) {
        // compareAndSet tests and sets in one atomic step, so two concurrent calls cannot both
        // launch. Completed, CompletedWithNotice and Error also block new launches until reset().
        if (!state.compareAndSet(PurchaseState.Idle.INSTANCE, PurchaseState.InProgress.INSTANCE)) return
        scope.launch {
            try {
                // User cancellation goes straight back to Idle, so no reset is needed before
                // retrying. The when is exhaustive over the sealed result.
                state.value = when (val result = purchaseClient.launchPurchase(activity, offer)) {
                    is GrowthUIPurchaseResult.Purchased -> PurchaseState.Completed.INSTANCE
                    is GrowthUIPurchaseResult.Failed -> {
                        AppLogger.tag("GROWTHUI").debug(
                            "Purchase failed: ${result.reason}, " +
                                "sku=${offer.sku}, debugMessage=${result.debugMessage}",
                        )
                        // ChargedButNotVerified is surfaced as CompletedWithNotice rather than
                        // as an Error.
                        if (result.reason == FailureReason.ChargedButNotVerified) {
                            PurchaseState.CompletedWithNotice(result.reason)
                        } else {
                            PurchaseState.Error(result.reason)
                        }
                    }
                    is GrowthUIPurchaseResult.Cancelled -> PurchaseState.Idle.INSTANCE
                }
            } catch (e: CancellationException) {
                // Scope cancelled mid-purchase. Reset to Idle so the Launcher is reusable; do not
                // overwrite with Error. Re-throw so structured concurrency sees the cancellation.
                state.value = PurchaseState.Idle.INSTANCE
                throw e
            } catch (e: Exception) {
                AppLogger.tag("GROWTHUI").error(e, "Purchase threw, sku=${offer.sku}")
                state.value = PurchaseState.Error(FailureReason.Unknown)
            }
        }
    }

    /**
     * Host-driven reset back to [PurchaseState.Idle].
     */
    fun reset() {
        // This overwrites any current state, terminal or not, without compareAndSet.
        state.value = PurchaseState.Idle.INSTANCE
    }
}
