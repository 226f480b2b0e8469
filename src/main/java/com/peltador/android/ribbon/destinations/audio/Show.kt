/*
 * Serializable record of one show, held as five plain string fields.
 */
package com.peltador.android.ribbon.destinations.audio

import kotlinx.serialization.Serializable

@Serializable
data class Show(
    val title: String,
    val showDescription: String,
    val url: String,
    val uri: String,
    val iconUrl: String
)
