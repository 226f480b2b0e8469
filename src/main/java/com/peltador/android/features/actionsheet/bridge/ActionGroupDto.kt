/*
 * Serializable group of actions; missing fields default to "standard" size and no actions.
 */
package com.peltador.android.features.actionsheet.bridge

import kotlinx.serialization.Serializable
import unnamed.ActionDto

@Serializable
data class ActionGroupDto(
    val size: String = "standard",
    val actions: List<ActionDto> = emptyList(),
)
