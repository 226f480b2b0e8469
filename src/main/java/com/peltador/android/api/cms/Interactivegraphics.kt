/*
 * An interactive's own URL, if any, and whether it is embedded.
 */
package com.peltador.android.api.cms

data class Interactivegraphics(
    val url: String? = null,
    val isEmbedded: Boolean = false,
)
