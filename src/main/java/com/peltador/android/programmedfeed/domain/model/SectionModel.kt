/*
 * Forms a serializable tree node holding an optional title component and ordered child components,
 * which may themselves be sections.
 */
package com.peltador.android.programmedfeed.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SectionModel(
    override val id: String,
    val typename: String,
    val packageTitle: ComponentModel?,
    val children: List<ComponentModel>,
) : ComponentModel
