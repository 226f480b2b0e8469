/*
 * Limits link retries to one per gateHours window. The answer comes back through the ref, and the
 * time is stamped only when a retry is due.
 */
package com.peltador.android.subauth.core.purchase

import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import unnamed.MutablePreferences

internal suspend fun MutablePreferences.shouldAttemptLinkRetryNow(isDue: Ref.BooleanRef, gateHours: Long) {
    val last = this[SubauthPurchaseManager.lastRetryKey()] ?: 0L
    val timeSinceInMs = System.currentTimeMillis() - last
    // For example, with a gate of 24 and a last retry 10 hours ago, the retry is not due and the
    // stamp is left unchanged.
    isDue.element = timeSinceInMs >= TimeUnit.HOURS.toMillis(gateHours)
    if (isDue.element) {
        this[SubauthPurchaseManager.lastRetryKey()] = System.currentTimeMillis()
    }
}
