/*
 * Wraps the regi_data object for kotlinx.serialization; an absent key leaves regiData null.
 */
package com.peltador.android.features.home.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TargetingData(
    @SerialName("regi_data")
    val regiData: RegiData? = null
)
