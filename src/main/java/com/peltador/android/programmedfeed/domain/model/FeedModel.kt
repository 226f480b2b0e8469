/*
 * Serializable feed that holds child components, which can be other feeds or FeedChildModel
 * wrappers.
 */
package com.peltador.android.programmedfeed.domain.model

import com.peltador.android.programmedfeed.common.ComponentTrackableEvent
import kotlinx.serialization.Serializable

/**
 * A null events value is different from an empty event list.
 */
@Serializable
data class FeedModel(
    override val id: String,
    val typename: String,
    val children: List<ComponentModel>,
    val events: List<ComponentTrackableEvent>?
) : ComponentModel
