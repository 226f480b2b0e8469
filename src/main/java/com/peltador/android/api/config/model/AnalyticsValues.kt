/*
 * Immutable value pairing a module name with a label string.
 */
package com.peltador.android.api.config.model

data class AnalyticsValues(
    val moduleName: String,
    val label: String
)
