/*
 * Holds one newsletter entry's display and identifying fields; only the logo may be null.
 */
package com.peltador.android.ribbon.destinations.wirecutter

import kotlinx.serialization.Serializable

@Serializable
data class WirecutterNewsletterData(
    val newsletterLogo: String?,
    val newsletterCode: String,
    val title: String,
    val description: String
)
