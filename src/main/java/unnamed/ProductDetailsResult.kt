/*
 * Represents a product-details lookup as success or one of two failures, each failure converting
 * to its VerifyPurchaseResult counterpart through toDto.
 */
package unnamed

sealed class ProductDetailsResult {
    data class Success(val productDetails: Set<Any>) : ProductDetailsResult()

    sealed class Failure : ProductDetailsResult() {
        object Unavailable : Failure() {
            /**
             * Unavailable maps to the Verifying result.
             */
            fun toDto(): VerifyPurchaseResult.Failure.Verifying = VerifyPurchaseResult.Failure.Verifying
        }

        data class ConnectionFailed(val errorMessage: String) : Failure() {
            fun toDto(): VerifyPurchaseResult.Failure.ConnectionFailed = VerifyPurchaseResult.Failure.ConnectionFailed(errorMessage)
        }
    }
}
