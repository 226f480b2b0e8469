/*
 * One polling step, which only calls retryLinkIfDue on the manager.
 */
package com.peltador.android.subauth.core.purchase

internal suspend fun SubauthPurchaseManager.startPollingStep() {
    retryLinkIfDue()
}
