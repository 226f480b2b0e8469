/*
 * Serializable wrapper around one footer value, encoded under the key footer.
 */
package com.peltador.android.ribbon.destinations.audio

import kotlinx.serialization.Serializable

@Serializable
data class FooterConfig(
    val footer: FooterData
)
