/*
 * Forwards purchase error events from a shared flow to the analytics logger, tagged with a
 * referrer. Collection runs in the given application scope. A failure inside collection is logged
 * and pushed back into the same flow as a failure event.
 */
package com.peltador.android.productlanding

import com.peltador.android.logging.NYTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.jf
import unnamed.m17
import unnamed.y57

class PurchaseAnalyticsListener(
    private val analyticsLogger: jf,
    private val purchaseAnalyticsEventFlow: MutableSharedFlow<y57>,
    private val applicationScope: CoroutineScope
) {
    private fun forwardError(e: Throwable) {
        NYTLogger.i(e, e.message ?: "")
        // tryEmit does not suspend, so it can run inside the catch handler. It returns false and
        // drops the event when the flow's buffer is full.
        purchaseAnalyticsEventFlow.tryEmit(y57.Error(m17.ProductLanding.Failure(e.message)))
    }

    /**
     * Each call starts another collector, so calling this twice logs every error event twice.
     */
    fun listenForPurchases(referrer: String) {
        purchaseAnalyticsEventFlow.onEach {
            if (it is y57.Error) analyticsLogger.b(referrer).a(it.error)
        }.catch {
            NYTLogger.i(it, "Error logging purchase")
            forwardError(it)
        }.launchIn(applicationScope)
    }
}
