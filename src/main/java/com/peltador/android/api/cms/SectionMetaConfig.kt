/*
 * Serializable list of section metadata; an absent sections field decodes as empty.
 */
package com.peltador.android.api.cms

import kotlinx.serialization.Serializable

@Serializable
data class SectionMetaConfig(
    val sections: List<SectionMeta> = emptyList()
) {
    fun hasSections(): Boolean = sections.isNotEmpty()
}
