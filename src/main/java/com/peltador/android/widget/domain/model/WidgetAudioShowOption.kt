/*
 * Serializable pairing of a show name with its URI.
 */
package com.peltador.android.widget.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class WidgetAudioShowOption(
    val showName: String,
    val showUri: String,
)
