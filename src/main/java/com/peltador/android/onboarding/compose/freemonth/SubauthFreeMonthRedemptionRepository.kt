/*
 * Redeems a free month through the purchase client and maps the response to a RedemptionResult.
 * Only FreeMonthResult.Success becomes Success. A FreeMonthError is reported as a failure, and any
 * other response is logged as a warning. Both of those become Failure with the status label and
 * debug message.
 */
package com.peltador.android.onboarding.compose.freemonth

import com.peltador.android.subauth.core.freemonth.FreeMonthResult
import unnamed.FreeMonthLogger
import unnamed.FreeMonthRedemptionRepository
import unnamed.PurchaseClient
import unnamed.debugMessageOf

class SubauthFreeMonthRedemptionRepository(
    private val subauthClient: PurchaseClient
) : FreeMonthRedemptionRepository {

    override suspend fun redeemFreeMonth(): RedemptionResult {
        FreeMonthLogger.info("Calling subauth redeemFreeMonthSubscription")
        val response = subauthClient.redeemFreeMonthSubscription()
        // The status description is computed once and reused, both in the logs and as the label of
        // whichever result is returned.
        val status = FreeMonthLogger.describe(response)
        FreeMonthLogger.info("redeemFreeMonthSubscription completed with status=$status")
        return when (response) {
            is FreeMonthResult.Success -> {
                FreeMonthLogger.info("Free month redemption succeeded")
                RedemptionResult.Success(status)
            }
            is FreeMonthResult.FreeMonthError -> {
                FreeMonthLogger.reportFailure("Free month redemption failed: $status")
                RedemptionResult.Failure(status, response.debugMessageOf())
            }
            else -> {
                FreeMonthLogger.warn("Free month redemption not successful: $status")
                RedemptionResult.Failure(status, response.debugMessageOf())
            }
        }
    }
}
