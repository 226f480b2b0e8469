/*
 * Decodes the JSON object under regi_data with kotlinx.serialization; an absent key leaves it
 * null.
 */
package com.peltador.android.entitlements.subauth.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TargetingRegiPayloadRoot(
    @SerialName("regi_data") val regiData: TargetingRegiData? = null,
)
