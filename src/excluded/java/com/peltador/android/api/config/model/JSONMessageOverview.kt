/*
 * Serializable messaging configuration: integer cadences keyed by string, an ordered string
 * sequence, and messages.
 */
package com.peltador.android.api.config.model

import kotlinx.serialization.Serializable

@Serializable
data class JSONMessageOverview(val messagingCadences: Map<String, Int>,
                               val messagingSequence: List<String>,
                               val messages: List<JsonMessage>)
