/*
 * Closed set of section list row types and the fields every row exposes.
 */
package com.peltador.android.sectionsui.ui

sealed class SectionListItem {
    abstract val name: String?

    abstract val title: String?

    abstract val baseUrl: String?

    abstract val rank: Int?
}
