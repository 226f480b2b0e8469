/*
 * Decodes news_entitlement_tenure_days via kotlinx.serialization; an absent key defaults the
 * tenure to null.
 */
package com.peltador.android.features.home.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SubscriberInfoData(
    @SerialName("news_entitlement_tenure_days")
    val newsEntitlementTenureDays: Int? = null
)
