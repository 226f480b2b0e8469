/*
 * Serializable feed component for an audio clip with its source and a nullable duration.
 */
package com.peltador.android.programmedfeed.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AudioModel(
    override val id: String,
    val typename: String,
    val audioSrc: String,
    val duration: Int?
) : ComponentModel
