/*
 * Wraps the athletic engagement data under the key the_athletic, which decodes to null when
 * absent.
 */
package com.peltador.android.entitlements.subauth.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TargetingEngagementData(
    @SerialName("the_athletic") val theAthletic: TargetingAthleticEngagementData? = null
)
