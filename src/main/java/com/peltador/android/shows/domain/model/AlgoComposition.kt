/*
 * Serializable set of surfaces; lookup by zone returns the first match in list order, or null.
 */
package com.peltador.android.shows.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AlgoComposition(
    val compId: String,
    val surfaces: List<AlgoSurface>,
) {
    fun findSurface(zone: ShowsZone): AlgoSurface? = surfaces.firstOrNull { it.zone == zone }
}
