/*
 * Decodes a named time span: a missing name makes decoding fail, while an absent start_ts or
 * end_ts becomes null.
 */
package com.peltador.android.entitlements.subauth.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TargetingSubscriptionDate(
    @SerialName("name") val name: String,
    @SerialName("start_ts") val startTs: Long? = null,
    @SerialName("end_ts") val endTs: Long? = null,
)
