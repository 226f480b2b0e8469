/*
 * Serializable list of panel sections; a missing list deserializes as empty, so hasSections
 * returns false.
 */
package com.peltador.statsig.models

import kotlinx.serialization.Serializable

@Serializable
data class SectionsPanelConfig(
    val sections: List<SectionsPanelSection> = emptyList()
) {
    fun hasSections(): Boolean = sections.isNotEmpty()
}
