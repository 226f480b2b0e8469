/*
 * Models a free-month attempt as redeemed or failed with a status label, or skipped with a reason.
 */
package com.peltador.android.onboarding.compose.freemonth

sealed class FreeMonthOutcome {
    data class Redeemed(val statusLabel: String) : FreeMonthOutcome()
    data class Failed(val statusLabel: String, val message: String?) : FreeMonthOutcome()
    data class Skipped(val reason: String) : FreeMonthOutcome()
}
