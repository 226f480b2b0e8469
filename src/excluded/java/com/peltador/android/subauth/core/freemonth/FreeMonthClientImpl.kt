/*
 * Redeems a free month for the user identified by the held token through one GraphQL mutation, and
 * maps the response to a FreeMonthResult. redeemFreeMonth checks connectivity, runs
 * executeMutation, and runs it once more when shouldRetry accepts the first result. Each attempt
 * returns a RedeemOutcome that pairs its result with a deferred reporting callback. Only the
 * callback of the attempt whose result is returned is invoked, so a failure that was retried is
 * never reported.
 */
package com.peltador.android.subauth.core.freemonth

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager
import com.peltador.android.subauth.core.type.FreeMonthRedemptionOutcome
import unnamed.ClientConfig
import unnamed.FreeMonthClient
import unnamed.RedeemFreeMonthSubscriptionInput
import unnamed.RedeemFreeMonthSubscriptionMutation

internal class FreeMonthClientImpl(
    private val apolloClient: ApolloClient,
    private val networkStatus: ClientConfig,
    private val listenerManager: SubauthListenerManager,
    private val token: String
) : FreeMonthClient {

    override suspend fun redeemFreeMonth(): FreeMonthResult {
        // When offline, this returns at once without calling the server or the listener manager.
        if (!networkStatus.isConnected()) {
            return FreeMonthResult.FreeMonthError.NetworkError("Network Not Connected")
        }

        // First attempt
        val firstAttempt = executeMutation()

        // A first attempt that fails with HTTP 503 becomes ServerError, so a second mutation runs
        // and its result is returned, success or not; the first attempt's error is dropped.
        return if (shouldRetry(firstAttempt.result)) {
            // Retry once; only the retry's outcome is reported
            val secondAttempt = executeMutation()
            secondAttempt.onRevert()
            secondAttempt.result
        } else {
            firstAttempt.onRevert()
            firstAttempt.result
        }
    }

    private suspend fun executeMutation(): RedeemOutcome {
        val mutation = RedeemFreeMonthSubscriptionMutation(
            input = RedeemFreeMonthSubscriptionInput(userToken = token)
        )
        val response = apolloClient.mutation(mutation).execute()
        // Branches are checked in order: transport exception, GraphQL errors, missing payload,
        // then the outcome. A response carrying both errors and data is therefore treated as an
        // error.
        return when {
            response.exception != null -> {
                val exception = response.exception!!
                val result = when (exception) {
                    is ApolloNetworkException -> 
                        FreeMonthResult.FreeMonthError.NetworkError(exception.message)
                    is ApolloHttpException -> {
                        // Only 5xx codes map to ServerError, the retryable kind. A 404 becomes
                        // Unknown and is retried only if its message contains REDEMPTION_FAILED.
                        if (exception.statusCode in 500..599) 
                            FreeMonthResult.FreeMonthError.ServerError(exception.message)
                        else 
                            FreeMonthResult.FreeMonthError.Unknown(exception.message)
                    }
                    else -> FreeMonthResult.FreeMonthError.Unknown(exception.message)
                }
                RedeemOutcome(result) {
                    listenerManager.reportError(
                        "RedeemFreeMonthSubscription Mutation",
                        errorContext = null,
                        error = exception
                    )
                }
            }
            // Only the first GraphQL error is mapped and reported, and its message is the text
            // shouldRetry searches.
            response.errors?.firstOrNull() != null -> {
                val error = response.errors!!.first()
                RedeemOutcome(FreeMonthResult.FreeMonthError.Unknown(error.message)) { 
                    listenerManager.reportError(
                        "RedeemFreeMonthSubscription Mutation",
                        errorContext = error,
                        error = null
                    )
                }
            }
            response.data?.redeemFreeMonthSubscription == null -> 
                RedeemOutcome(FreeMonthResult.FreeMonthError.Unknown("Response data is null")) { 
                    listenerManager.report(
                        "RedeemFreeMonthSubscription Mutation",
                        "Response data is null"
                    )
                }
            else -> {
                // Both non-null assertions hold because the previous branch already returned for a
                // null payload.
                val redemption = response.data!!.redeemFreeMonthSubscription!!
                // Non-error outcomes use the default no-op callback, so nothing is reported. Any
                // outcome outside the four handled values becomes Unknown.
                RedeemOutcome(
                    when (redemption.outcome) {
                        FreeMonthRedemptionOutcome.REDEEMED -> 
                            FreeMonthResult.Success(redemption.purchaseToken)
                        FreeMonthRedemptionOutcome.HAS_ACTIVE_FREE_MONTH -> 
                            FreeMonthResult.HasActiveFreeMonth
                        FreeMonthRedemptionOutcome.HAS_ACTIVE_ENTITLEMENTS -> 
                            FreeMonthResult.RedemptionBlocked.HasActiveEntitlements
                        FreeMonthRedemptionOutcome.PREVIOUSLY_REDEEMED -> 
                            FreeMonthResult.RedemptionBlocked.PreviouslyRedeemed
                        else -> FreeMonthResult.FreeMonthError.Unknown(
                            "Unknown outcome: ${redemption.outcome}"
                        )
                    }
                )
            }
        }
    }

    /**
     * A null message yields false. Network errors and all non-error results are never retried.
     */
    private fun shouldRetry(result: FreeMonthResult): Boolean = when (result) {
        is FreeMonthResult.FreeMonthError.ServerError -> true
        is FreeMonthResult.FreeMonthError.Unknown ->
            result.message?.contains("REDEMPTION_FAILED") == true
        else -> false
    }

    /**
     * Holding the reporting back until onRevert is called lets redeemFreeMonth choose which
     * attempt to report.
     */
    private class RedeemOutcome(
        val result: FreeMonthResult,
        val onRevert: () -> Unit = {}
    )

    companion object
}
