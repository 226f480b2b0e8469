/*
 * Holds the decoded panel list and answers tab-position and lookup queries. Except for hasPanels,
 * every query works on enabledPanels, the enabled, known-type subset sorted by rank, which is
 * recomputed on each call. Indexes therefore refer to positions in that filtered list, not in the
 * raw one.
 */
package com.peltador.android.api.config.model

import kotlinx.serialization.Serializable

@Serializable
data class RibbonConfig(
    private val panels: List<UserPanel>,
) {
    fun hasPanels(): Boolean = panels.isNotEmpty()

    /**
     * Prefers the enabled panel whose id is "today", then the lowest-ranked one; null when nothing
     * is enabled.
     */
    fun defaultPanel(): UserPanel? =
        enabledPanels().find { it.isDefault }
            ?: enabledPanels().firstOrNull()

    /**
     * Falls back to 0 when no panel is enabled.
     */
    fun defaultPanelIndex(): Int =
        defaultPanel()?.let {
            enabledPanels().indexOfFirst { panel ->
                panel.panelId == it.panelId
            }
        } ?: 0

    @Suppress("MemberVisibilityCanPrivate")
    fun enabledPanels(): List<UserPanel> =
        panels
            .filter { it.isEnabled() && it.isKnownPanelType && it.isKnownConfigType() }
            .sortedBy { it.rank }

    fun getTabIndexRelativeToDefaultPanel(
        id: String?,
    ): Int? {
        return if (id == null) {
            null
        } else {
            // With enabled [a, today, b], id "b" gives 2 - 1 = 1; an unmatched id gives -1 - 1 =
            // -2.
            enabledPanels().indexOfFirst { it.panelId.equals(id, ignoreCase = true) } - defaultPanelIndex()
        }
    }

    /**
     * Matches ignoring case; an unmatched id maps to position 0.
     */
    fun panelIndex(id: String): Int {
        return enabledPanels()
            .indexOfFirst { it.panelId.equals(id, ignoreCase = true) }
            .takeIf { it != -1 } ?: 0
    }

    /**
     * Unlike panelIndex, this match is case-sensitive.
     */
    fun panelByDeeplinkAlias(alias: String): UserPanel? =
        enabledPanels().firstOrNull { it.panelId == alias || alias in it.deeplinkAliases }

    companion object {
        val EMPTY = RibbonConfig(
            panels = emptyList(),
        )
    }
}
