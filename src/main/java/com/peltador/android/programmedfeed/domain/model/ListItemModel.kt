/*
 * Serializable list entry holding optional media with a free-form mediaPosition string, five
 * optional text slots and trackable events; only id and typename are non-null.
 */
package com.peltador.android.programmedfeed.domain.model

import com.peltador.android.programmedfeed.common.ComponentTrackableEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListItemModel(
    @SerialName("id") override val id: String,
    @SerialName("typename") val typename: String,
    val mediaPosition:String?,
    val media: MediaModel?,
    val headline: TextModel?,
    val topLabel: TextModel?,
    val summary: TextModel?,
    val bottomLabel:TextModel?,
    val byline: TextModel?,
    val events: List<ComponentTrackableEvent>?
) : ComponentModel
