/*
 * Holds entitlement details keyed by string, and defaults to an empty map when the JSON omits
 * them.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.peltador.android.subauth.core.auth.network.response.NYTEntitlementDetail
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class VerifyPurchaseData(
    val entitlements: Map<String, NYTEntitlementDetail> = mapOf()
)
