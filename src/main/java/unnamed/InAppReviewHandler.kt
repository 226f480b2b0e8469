package unnamed

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Asks the app store for its in-app review over [activity]: the store first gives the review's
 * info, then shows its review card (the store alone decides whether it shows one). A failed request
 * is logged and nothing is shown.
 */
class InAppReviewHandler @JvmOverloads constructor(
    private val activity: Activity,
    private val reviewManager: ReviewManager = ReviewManagerFactory.create(activity),
) {
    fun requestReview() {
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(activity, request.result)
            } else {
                request.exception?.let { Logger.logInfoThrowable(it) }
            }
        }
    }
}
