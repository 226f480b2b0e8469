/*
 * Works out which SKU to link and runs linkAccount for it. With no SKU, it records and reports a
 * NoSavedPurchase failure instead. Either way, it then emits the result on resultFlow.
 */
package com.peltador.android.subauth.core.purchase

import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import unnamed.LinkResult2

internal suspend fun SubauthPurchaseManager.linkNYTAccountToPurchase(
    sku: String?,
    linkSource: PurchaseLinkSource,
    resultFlow: MutableSharedFlow<LinkResult2>,
) {
    // Without an explicit SKU, fall back to the last saved one (blank counts as none).
    val effectiveSku = sku ?: dataStore().data
        .firstOrNull()
        ?.get(SubauthPurchaseManager.skuKey())
        ?.takeIf { it.isNotBlank() }

    val result = if (effectiveSku != null) {
        linkAccount(effectiveSku, linkSource)
    } else {
        // With no SKU, the failure is saved with a null subscription id and reported to listeners,
        // then emitted like any other result.
        val noSkuResult = LinkResult2.NoSavedPurchase
        saveLinkStatus(noSkuResult, null)
        listenerManager().reportPurchaseLinkStatus(
            event = "No Saved Purchase to Link to",
            linkStatusFail = noSkuResult,
            linkSource = linkSource,
        )
        noSkuResult
    }

    // Each call emits exactly one result, on either path.
    resultFlow.emit(result)
}
