/*
 * Holds the result of one redemption call: a status label, plus an optional debug message on
 * failure.
 */
package com.peltador.android.onboarding.compose.freemonth

sealed class RedemptionResult {
    data class Success(val statusLabel: String) : RedemptionResult()
    data class Failure(val statusLabel: String, val debugMessage: String?) : RedemptionResult()
}
