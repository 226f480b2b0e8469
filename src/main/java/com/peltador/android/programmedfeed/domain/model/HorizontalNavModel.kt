/*
 * Serializable navigation component with a title and a list of text items, each a TextModel.
 */
package com.peltador.android.programmedfeed.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class HorizontalNavModel(
    override val id: String,
    val typename: String,
    val title: TextModel,
    val items: List<TextModel>
) : ComponentModel
