/*
 * Serializable component holding at most one nested ComponentModel, with id and typename read from
 * same-named keys.
 */
package com.peltador.android.programmedfeed.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeafModel(
    @SerialName ("id") override val id: String,
    @SerialName("typename") val typename: String,
    val content: ComponentModel?
) : ComponentModel
