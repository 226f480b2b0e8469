/*
 * Models each free-month redemption outcome as a sealed hierarchy, so callers can match it
 * exhaustively.
 */
package com.peltador.android.subauth.core.freemonth

sealed class FreeMonthResult {
    data class Success(val purchaseToken: String) : FreeMonthResult()

    data object HasActiveFreeMonth : FreeMonthResult()
    
    // Blocked redemption results
    sealed class RedemptionBlocked : FreeMonthResult() {
        data object HasActiveEntitlements : RedemptionBlocked()
        data object PreviouslyRedeemed : RedemptionBlocked()
    }
    
    // Error results
    sealed class FreeMonthError : FreeMonthResult() {
        data class NetworkError(val message: String?) : FreeMonthError()
        data class ServerError(val message: String?) : FreeMonthError()
        /**
         * FreeMonthClientImpl retries once on ServerError, or on Unknown when its message contains
         * REDEMPTION_FAILED.
         */
        data class Unknown(val message: String?) : FreeMonthError()
    }
}
