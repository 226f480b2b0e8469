/*
 * Records the outcome of one link attempt in preferences: the SKU, the status, the subscription id
 * and the error details, each under its own manager key.
 */
package com.peltador.android.subauth.core.purchase

import unnamed.LinkResult2
import unnamed.MutablePreferences

internal suspend fun MutablePreferences.saveLastLinkStatus(
    skuToLink: String?,
    linkNYTAccountToPurchaseStatus: LinkResult2,
    subscriptionId: String?,
    errorMessage: String?,
    errorCode: Int?,
) {
    // Nulls never reach the store. Null strings become empty strings and a missing error code
    // becomes -1.
    this[SubauthPurchaseManager.skuKey()] = skuToLink.orEmpty()
    this[SubauthPurchaseManager.linkStatusKey()] = linkNYTAccountToPurchaseStatus.status
    this[SubauthPurchaseManager.subscriptionIdKey()] = subscriptionId.orEmpty()
    this[SubauthPurchaseManager.errorMessageKey()] = errorMessage.orEmpty()
    this[SubauthPurchaseManager.errorCodeKey()] = errorCode ?: -1
}
