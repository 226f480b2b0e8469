/*
 * Holds a serializable component whose only content is one text model, keyed by id.
 */
package com.peltador.android.programmedfeed.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TimestampModel(
    override val id: String,
    val typename: String,
    val text: TextModel
) : ComponentModel
