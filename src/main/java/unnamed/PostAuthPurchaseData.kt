/*
 * Holds the offers load state, price subtitle and button labels; both free-offer labels default to
 * empty.
 */
package unnamed

data class PostAuthPurchaseData (
  val offersState: LoadState,
  val priceSubtitle: String,
  val subscribeButtonText: String,
  val continueButtonText: String,
  val freeMonthContinueButtonText: String = "",
  val freeTrialContinueButtonText: String = "",
)
