/*
 * Wraps another ComponentModel as its content and adds its own id and typename, so it can be
 * serialized.
 */
package com.peltador.android.programmedfeed.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedChildModel(
    override val id: String,
    val typename: String,
    val content: ComponentModel,
) : ComponentModel
