/*
 * Logs each new network result as a non-fatal event tagged with the current call site. Timeouts,
 * other failures and successes each get their own exception type, and timeouts also record
 * connectivity from NetworkStatus. A result equal to the previous one is not logged again.
 */
package com.peltador.android.compliance.purr.client

import com.peltador.android.compliance.purr.network.NetworkResult
import com.peltador.android.utils.NetworkStatus
import java.util.concurrent.TimeoutException
import unnamed.Logger

class PurrTimeoutReporter(private val networkStatus: NetworkStatus) {
    enum class Callsite {
        INITIALIZATION,
        STATUS_CHANGED,
        SHOW_OPT_OUT,
        ADS_NPA,
        ADS_RDP,
        ADS_CONFIG,
        STRINGIFY
    }

    /**
     * Each new result is compared with this using !=, so what counts as a repeat follows
     * NetworkResult's equals.
     */
    private var lastResult: NetworkResult? = null

    /**
     * Read when reportResult builds the event, so whatever value it holds at that moment is the
     * one logged.
     */
    @Volatile
    var callsite: Callsite = Callsite.INITIALIZATION

    fun reportResult(result: NetworkResult) {
        // Only report when the result differs from the last one reported
        if (result != lastResult) {
            result.exception?.printStackTrace()
            // TimeoutException is tested first, and any other non-null exception falls to the next
            // branch.
            if (result.exception is TimeoutException) {
                Logger.i(
                    PurrNonFatalTimeOut(
                        callsite,
                        result.exception,
                        networkStatus
                    )
                )
            } else if (result.exception != null) {
                Logger.i(PurrNonFatalError(callsite, result.exception))
            } else {
                Logger.i(PurrNonFatalSuccess(callsite))
            }
            // Updated for successes too, so a success that follows a failure is logged.
            lastResult = result
        }
    }

    private class PurrNonFatalTimeOut(
        callsite: Callsite,
        e: Throwable?,
        networkStatus: NetworkStatus
    ) : RuntimeException(
        "PURR directives request timed out for $callsite. " +
                "isInternetConnected=${networkStatus.isInternetConnected()}, " +
                "isOnGoodWIFIConnection=${networkStatus.isOnGoodWifiConnection()}", e
    )

    private class PurrNonFatalError(callsite: Callsite, e: Throwable?) : RuntimeException(
        "PURR directives request failed for $callsite.", e
    )

    private class PurrNonFatalSuccess(callsite: Callsite) : RuntimeException(
        "PURR directives request success $callsite."
    )
}
