/*
 * Forwards purchase responses from a subject to an analytics purchase observer for a referrer.
 * subscribe listens on the given scheduler and passes each response to a newly created observer.
 * An error from the subject first reaches handlePurchaseError, then ErrorLogger.
 */
package com.peltador.android.productlanding

import android.annotation.SuppressLint
import com.peltador.android.subauth.ECommManager
import com.peltador.android.subauth.util.ECommObservers
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import unnamed.Logger as AppLogger

class PurchaseResponseHandler(private val analyticsLogger: ECommObservers,
                              private val purchaseResponseSubject: PublishSubject<ECommManager.PurchaseResponse>,
                              private val scheduler: Scheduler) {
    private fun handlePurchaseError(e: Throwable) {
        // A throwable without a message is logged with an empty text.
        AppLogger.logDebugWithThrowable(e, e.message ?: "")
        purchaseResponseSubject.onNext(ECommManager.PurchaseResponse.getErrorResponse(e.message))
        purchaseResponseSubject.onComplete()
    }

    @SuppressLint("RxLeakedSubscription")
    fun subscribe(referrer: String) {
        // doOnError runs before the error consumer, so handlePurchaseError sees the failure first.
        purchaseResponseSubject.doOnError(this::handlePurchaseError)
            .subscribeOn(scheduler)
            .subscribe({ purchaseResponse ->
                val observer = analyticsLogger
                    .createPurchaseObserver(referrer)
                observer.onNext(purchaseResponse)
            }, ErrorLogger)
    }

    /**
     * Error consumer that only logs, so a terminal error isn't left unhandled by RxJava.
     */
    private object ErrorLogger: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            AppLogger.logDebugWithThrowable(t, "Error logging purchase")
        }
    }
}
