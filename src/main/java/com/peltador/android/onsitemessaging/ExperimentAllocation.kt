/*
 * Serializable record pairing an experiment name and parameter, defaulting to "variant", with a
 * value.
 */
package com.peltador.android.onsitemessaging

import kotlinx.serialization.Serializable

@Serializable
data class ExperimentAllocation(
    val name: String,
    val parameter: String = "variant",
    val value: String
)
