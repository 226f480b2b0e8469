/*
 * Serializable title and URI pair, one per listed section.
 */
package com.peltador.android.ribbon.destinations.more

import kotlinx.serialization.Serializable

@Serializable
data class SectionLockup(val title: String, val uri: String)
