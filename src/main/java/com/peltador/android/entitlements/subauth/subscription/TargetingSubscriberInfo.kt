/*
 * Decodes an optional news_entitlement_tenure_days integer; an absent key leaves it null instead
 * of failing decoding.
 */
package com.peltador.android.entitlements.subauth.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TargetingSubscriberInfo(
    @SerialName("news_entitlement_tenure_days") val newsEntitlementTenureDays: Int? = null,
)
