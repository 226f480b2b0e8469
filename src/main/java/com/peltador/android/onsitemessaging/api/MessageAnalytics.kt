/*
 * Holds a module name and label, serializable through kotlinx.serialization.
 */
package com.peltador.android.onsitemessaging.api

import kotlinx.serialization.Serializable

@Serializable
data class MessageAnalytics(
    val moduleName: String,
    val label: String,
)
