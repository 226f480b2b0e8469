/*
 * Serializable recommendation item whose content defaults to null when it is missing from decoded
 * input.
 */
package com.peltador.android.shows.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AlgoRecItem(
    val uri: String,
    val tracking: AlgoTracking,
    val content: AlgoRecContent? = null,
)
