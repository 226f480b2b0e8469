/*
 * Asks the Play in-app review API to show a review prompt, but only when the review storage allows
 * it. The request runs asynchronously. A successful ReviewInfo is passed to launchReviewFlow on
 * the given activity, and the storage is marked as requested. A failed request is only logged.
 */
package com.peltador.android.share

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import unnamed.Logger as AppLogger

open class ReviewPrompter(private val activity: Activity,
                           private var reviewManager: ReviewManager,
                           private val reviewStorage: ReviewStorage) {

    /**
     * The storage check runs on every call. When it returns false, no request is made.
     */
    fun maybeRequestReview() {
        if (reviewStorage.shouldRequestReview()) {
            requestReview()
        }
    }

    /**
     * This is open, so subclasses can override it. It returns at once, and all later work happens
     * in the completion listeners.
     */
    open fun requestReview() {
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener(object : OnCompleteListener<ReviewInfo> {
            override fun onComplete(request: Task<ReviewInfo>) {
                if (request.isSuccessful) {
                    val reviewInfo = request.result
                    val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                    // The request is recorded as soon as the flow is launched, before its outcome
                    // is known, so a flow that later fails still counts as requested.
                    reviewStorage.markReviewRequested()
                    flow.addOnCompleteListener(object : OnCompleteListener<Void> {
                        override fun onComplete(completedTask: Task<Void>) {
                            // The completion listener only logs the result; the outcome does not
                            // change any stored state.
                            AppLogger.logInfo("IAR: Requested review completed ${flow.isSuccessful}")
                        }
                    })
                } else {
                    // When a failed request has a null exception, nothing is logged.
                    request.exception?.let {
                        AppLogger.logDebugWithThrowable(it, "Error: ${it.localizedMessage}")
                    }
                }
            }
        })
    }
}
