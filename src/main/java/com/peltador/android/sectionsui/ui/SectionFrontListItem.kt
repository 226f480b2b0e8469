/*
 * Adapts a SectionMeta into a section list entry, reading its name and title once at construction.
 */
package com.peltador.android.sectionsui.ui

import com.peltador.android.api.cms.SectionMeta

data class SectionFrontListItem(
    val sectionMeta: SectionMeta,
    override val baseUrl: String?,
    override val rank: Int?
) : SectionListItem() {
    override val name: String = sectionMeta.name

    override val title: String = sectionMeta.title
}
