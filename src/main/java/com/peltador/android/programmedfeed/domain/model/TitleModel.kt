/*
 * Holds a serializable component with a required title text and an optional subtitle that may be
 * null.
 */
package com.peltador.android.programmedfeed.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TitleModel(
    override val id: String,
    val typename: String,
    val title: TextModel,
    val subtitle: TextModel?
) : ComponentModel
