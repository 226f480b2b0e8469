/*
 * Title and items both default to empty when missing from serialized data.
 */
package com.peltador.statsig.models

import kotlinx.serialization.Serializable

@Serializable
data class SectionsPanelSection(
    val title: String = "",
    val content: List<SectionsPanelItem> = emptyList()
)
