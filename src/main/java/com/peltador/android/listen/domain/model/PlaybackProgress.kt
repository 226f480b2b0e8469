/*
 * Serializable position and total length, both in seconds and defaulting to zero.
 */
package com.peltador.android.listen.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PlaybackProgress(
    val positionSec: Long = 0L,
    val totalSec: Long = 0L
)
