/*
 * Wraps the nested object under the "the_athletic" key, which is left null when the key is absent.
 */
package com.peltador.android.features.home.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class EngagementData(
    @SerialName("the_athletic")
    val theAthletic: AthleticEngagementData? = null,
)
