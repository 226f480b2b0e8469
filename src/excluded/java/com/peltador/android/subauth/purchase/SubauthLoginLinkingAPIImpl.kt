/*
 * Tries to link a store purchase to the account, but only during a forced login. Otherwise, and
 * for already linked, purchase-free or unknown statuses, it returns None.
 */
package com.peltador.android.subauth.purchase

import com.peltador.android.subauth.common.providers.LinkResult
import unnamed.PurchaseStatus
import unnamed.SubauthLoginLinkingApi
import unnamed.SubauthPurchase

/**
 * default implementation for LoginLinking
 */
class SubauthLoginLinkingAPIImpl(private val subauthPurchase: SubauthPurchase) : SubauthLoginLinkingApi {

    override suspend fun attemptLinkingOnForceLogin(forceLogin: Boolean): LinkResult {
        if (!forceLogin) {
            return LinkResult.None
        }

        // Unlinked and LinkPending both link using the fetched receipt. Only a returned Linked
        // status gives Success; any other status gives Failure.
        val (purchaseStatus, receipt) = subauthPurchase.fetchPurchaseStatus()

        return when (purchaseStatus) {
            is PurchaseStatus.Unlinked,
            PurchaseStatus.LinkPending -> {
                val linkUpdate = subauthPurchase.linkSubscription(receipt = receipt)
                if (linkUpdate is PurchaseStatus.Linked) {
                    LinkResult.Success
                } else {
                    LinkResult.Failure
                }
            }
            PurchaseStatus.Linked,
            PurchaseStatus.NoPurchase -> LinkResult.None
            null -> LinkResult.None
        }
    }
}
