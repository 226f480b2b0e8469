/*
 * Serializable component grouping an ordered, non-null list of SectionModel children under an id
 * and typename.
 */
package com.peltador.android.programmedfeed.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListModel(
    @SerialName("id") override val id: String,
    @SerialName("typename") val typename: String,
    val children: List<SectionModel>
) : ComponentModel
