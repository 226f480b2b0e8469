/*
 * Logs privacy-configuration results that failed with a timeout as a RuntimeException, tagged with
 * the current callsite and network state. Callers update callsite, and report() checks each result
 * against the last one it saw to suppress repeats.
 */
package com.peltador.android.compliance.purr

import com.peltador.android.compliance.purr.network.PrivacyConfigurationResult
import com.peltador.android.utils.NetworkStatus
import java.util.concurrent.TimeoutException
import unnamed.Logger

class PurrTimeoutReporter(val networkStatus: NetworkStatus) {

    @Volatile
    var callsite: Callsite = Callsite.INITIALIZATION

    private var lastReportedResult: PrivacyConfigurationResult? = null

    // Reports each distinct result only once, and only when it failed with a timeout.
    fun report(result: PrivacyConfigurationResult) {
        // Only the most recent result is remembered, so the sequence A, B, A reports A twice; the
        // comparison uses PrivacyConfigurationResult's equals.
        if (result != lastReportedResult) {
            if (result.throwable is TimeoutException) {
                val report = RuntimeException(
                    "PURR directives request timed out for $callsite. " +
                        "isInternetConnected=${networkStatus.isInternetConnected}, " +
                        "isOnGoodWIFIConnection=${networkStatus.isOnGoodWIFIConnection}", result.throwable,
                )
                report.printStackTrace()
                Logger.e(report)
            }
            // Stored even when there was no timeout, so the next call compares against it.
            lastReportedResult = result
        }
    }

    enum class Callsite {
        INITIALIZATION,
        STATUS_CHANGED,
        SHOW_OPT_OUT,
        ADS_NPA,
        STRINGIFY,
    }
}
