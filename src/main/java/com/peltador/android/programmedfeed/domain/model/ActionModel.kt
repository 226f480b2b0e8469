/*
 * Serializable feed component for an action, holding its link targets, asset type, nullable
 * tracking events and nested leaf children.
 */
package com.peltador.android.programmedfeed.domain.model

import com.peltador.android.programmedfeed.common.ComponentTrackableEvent
import kotlinx.serialization.Serializable

/**
 * Null events differs from an empty list.
 */
@Serializable
data class ActionModel(
    override val id: String,
    val typename: String,
    val url: String,
    val uri: String,
    val assetType: String,
    val events: List<ComponentTrackableEvent>?,
    val children: List<LeafModel>
) : ComponentModel
