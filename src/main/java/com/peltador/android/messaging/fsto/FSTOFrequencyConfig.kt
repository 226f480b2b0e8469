/*
 * Holds display-frequency limits for Moshi: two attempts by default, 48 hours apart, then five
 * days, counted in seconds.
 */
package com.peltador.android.messaging.fsto

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class FSTOFrequencyConfig(
    val maximumDisplayAttempts: Int = 2,
    val timeBetweenDisplayAttempts: Long = 48 * 60 * 60,
    val timeBetweenDisplayAttemptAfterMaximumAttempt: Long = 5 * 24 * 60 * 60
) {
    companion object
}
