/*
 * Decoded response holding the SectionLockup entries as one list.
 */
package com.peltador.android.ribbon.destinations.more

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SectionsConfigResponse(
    @SerialName("data")
    val sections: List<SectionLockup>
)
