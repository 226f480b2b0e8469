/*
 * Models the outcome of purchase verification as a sealed hierarchy of one success type and a
 * group of failure states.
 */
package unnamed

import com.peltador.android.subauth.core.api.providers.LinkResult

sealed class VerifyPurchaseResult {
  /**
   * Compares and hashes by both fields, with a null link status hashing as 0.
   */
  class Success(val response: StoreFrontPurchaseResponse, val linkNYTAccountToPurchaseStatus: LinkResult? = null) : VerifyPurchaseResult() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Success) return false

      if (response != other.response) return false
      if (linkNYTAccountToPurchaseStatus != other.linkNYTAccountToPurchaseStatus) return false

      return true
    }

    override fun hashCode(): Int {
      var result = response.hashCode()
      result = 31 * result + (linkNYTAccountToPurchaseStatus?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "Success(response=$response, linkNYTAccountToPurchaseStatus=$linkNYTAccountToPurchaseStatus)"
  }

  /**
   * Besides errors, this group holds idle, connecting, verifying and cancelled states, so a when
   * over Failure must handle those too. ConnectionFailed requires a message, whereas Unknown and
   * VerifyPurchaseReceiptFailed accept null.
   */
  sealed class Failure : VerifyPurchaseResult() {
    object Idle : Failure()
    object Connecting : Failure()
    object Verifying : Failure()
    data class ConnectionFailed(val errorMessage: String) : Failure()
    data class Unknown(val errorMessage: String?) : Failure()
    object Cancelled : Failure()
    data class VerifyPurchaseReceiptFailed(val errorMessage: String?) : Failure()
  }
}
