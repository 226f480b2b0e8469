package com.peltador.android.subauth.core.purchase.network.response

import com.peltador.android.subauth.core.auth.network.response.NYTEntitlementDetail
import unnamed.l6b

/**
 * A missing entitlements key yields an empty map, never null.
 */
@l6b(generateAdapter = true)
internal data class VerifyPurchaseData(
    val entitlements: Map<String, NYTEntitlementDetail> = mapOf()
)
