package com.peltador.apisign

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Keeps the difference between the server's clock and the device's clock, in seconds, as learned
 * from responses that rejected a signed request for its time (status 403 with a Date header).
 */
class TimeSkewAdjuster {

    private var skewSeconds = 0L

    /**
     * Records the skew that a rejected response shows. True when the skew changed, so that a
     * request signed again with the new skew may pass; false for any other response.
     */
    @Synchronized
    fun adjustTimeSkew(statusCode: Int, serverDate: String?): Boolean {
        if (statusCode != 403 || serverDate == null) return false
        val serverSeconds = try {
            SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(serverDate)!!.time / 1000
        } catch (e: Exception) {
            return false
        }
        val skew = serverSeconds - System.currentTimeMillis() / 1000
        if (skew == skewSeconds) return false
        skewSeconds = skew
        return true
    }
}
