/*
 * Maps string values to variant entries and reports which content fetches each variant suppresses.
 * SUPPRESS_ALL sets all three suppression flags, while PANELS_COMPOSITION_WINDOW sets none yet
 * still counts as enabled.
 */
package com.peltador.statsig.models

enum class ContentLoadExperimentVariant(val value: String) {
    CONTROL("0_control"),
    WATCH_TAB("1_watch_tab"),
    GLOBAL_RESOURCES("3_global_resources"),
    SUPPRESS_ALL("4_everything"),
    SUPPRESS_PANELS("5_panels"),
    PANELS_COMPOSITION_WINDOW("6_panels_composition_window");

    val suppressesGlobalResources: Boolean
        get() = this == GLOBAL_RESOURCES || this == SUPPRESS_ALL

    val suppressesPanelFetches: Boolean
        get() = this == SUPPRESS_PANELS || this == SUPPRESS_ALL

    val suppressesWatchTab: Boolean
        get() = this == WATCH_TAB || this == SUPPRESS_ALL

    /**
     * The exhaustive when means any new entry must be classified here before the code compiles.
     */
    fun isEnabled(): Boolean = when (this) {
        CONTROL -> false
        WATCH_TAB,
        GLOBAL_RESOURCES,
        SUPPRESS_ALL,
        SUPPRESS_PANELS,
        PANELS_COMPOSITION_WINDOW -> true
    }

    /**
     * fromValue needs an exact, case-sensitive match, so "4_everything" gives SUPPRESS_ALL but
     * "4_Everything" gives CONTROL.
     */
    companion object ContentLoadVariantLookup {
        const val CONTENT_LOAD_PANEL_WINDOW_DEFAULT = 2.0

        /** Unknown values fall back to [CONTROL]. */
        fun fromValue(value: String) =
            entries.firstOrNull { it.value == value } ?: CONTROL
    }
}
