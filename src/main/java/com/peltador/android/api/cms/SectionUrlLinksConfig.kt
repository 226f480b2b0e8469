/*
 * Serializable holder for section links; a missing field decodes as an empty list.
 */
package com.peltador.android.api.cms

import kotlinx.serialization.Serializable

@Serializable
data class SectionUrlLinksConfig (
    val sectionLinks: List<SectionUrlLink> = emptyList()
) {
    fun hasLinks(): Boolean = sectionLinks.isNotEmpty()
}
