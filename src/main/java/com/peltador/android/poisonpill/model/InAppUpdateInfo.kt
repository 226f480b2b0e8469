/*
 * Serializable snapshot of in-app update state, stored as JSON by the repository.
 */
package com.peltador.android.poisonpill.model

import kotlinx.serialization.Serializable

@Serializable
data class InAppUpdateInfo(
    val clientStalenessDays: Int,
    val updatePriority: Int,
    val availableVersionCode: Int
)
