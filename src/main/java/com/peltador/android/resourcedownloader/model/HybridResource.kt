/*
 * Resource target to download, required unless isRequired is false.
 */
package com.peltador.android.resourcedownloader.model

data class HybridResource(
    val target: String? = null,
    val isRequired: Boolean = true
)
