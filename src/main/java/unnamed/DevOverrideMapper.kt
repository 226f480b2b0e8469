/*
 * Converts a label string into a RedemptionResult, and a RedemptionResult into the FreeMonthResult
 * that the free-month flow expects. Together they let a value chosen by label produce a redemption
 * outcome without a server call.
 */
package unnamed

import com.peltador.android.subauth.core.freemonth.FreeMonthResult

/**
 * Matches against each result's label in turn with exact, case-sensitive equality. An unknown or
 * empty string yields null.
 */
fun fromString(value: String): RedemptionResult? = when {
  value == RedemptionResult.Redeemed.label -> RedemptionResult.Redeemed
  value == RedemptionResult.HasActiveFreeMonth.label -> RedemptionResult.HasActiveFreeMonth
  value == RedemptionResult.HasActiveEntitlements.label -> RedemptionResult.HasActiveEntitlements
  value == RedemptionResult.PreviouslyRedeemed.label -> RedemptionResult.PreviouslyRedeemed
  value == RedemptionResult.ServerError.label -> RedemptionResult.ServerError
  else -> null
}

/**
 * With no else branch, this when must cover every RedemptionResult, so a newly added result needs
 * its own branch here.
 */
fun toFreeMonthResult(result: RedemptionResult): FreeMonthResult = when (result) {
  // The purchase token is a fixed string, not one taken from a real purchase.
  RedemptionResult.Redeemed -> FreeMonthResult.Success("dev-override-purchase-token")
  RedemptionResult.HasActiveFreeMonth -> FreeMonthResult.HasActiveFreeMonth
  RedemptionResult.HasActiveEntitlements ->
    FreeMonthResult.RedemptionBlocked.HasActiveEntitlements
  RedemptionResult.PreviouslyRedeemed ->
    FreeMonthResult.RedemptionBlocked.PreviouslyRedeemed
  RedemptionResult.ServerError ->
    FreeMonthResult.FreeMonthError.ServerError("Dev override: server error")
}
