/*
 * A serialization model for an audio configuration response whose JSON "data" field holds the
 * audio panel data.
 */
package com.peltador.android.ribbon.destinations.audio

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AudioConfigResponse(
    @SerialName("data")
    val audioPanelData: com.peltador.android.ribbon.destinations.audio.AudioPanelData
)
