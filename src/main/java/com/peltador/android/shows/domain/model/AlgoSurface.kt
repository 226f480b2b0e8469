/*
 * Serializable surface of items; a surface with a null zone never matches AlgoComposition's zone
 * lookup.
 */
package com.peltador.android.shows.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AlgoSurface(
    val surfaceName: String,
    val zone: ShowsZone?,
    val algo: String?,
    val items: List<AlgoRecItem>,
)
