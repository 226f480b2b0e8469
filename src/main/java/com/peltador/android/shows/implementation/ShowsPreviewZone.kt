package com.peltador.android.shows.implementation

/**
 * The shows preview zones, with their backend `sub_section` slugs and whether each renders as a carousel.
 */
enum class ShowsPreviewZone(val subSection: String, val carousel: Boolean) {
    /**
     * Only Z3_DONT_MISS_IT renders as a carousel; the slugs are backend values, not display text.
     */
    Z1_PINNED("shows-tab-z1-editorial-importance", carousel = false),
    Z2_YOUR_SHOWS("shows-tab-z2-your-shows", carousel = false),
    Z3_DONT_MISS_IT("shows-tab-z3-important-plus-personalized", carousel = true),
    Z4_RECENT_CATALOG("shows-tab-z4-recent-catalog", carousel = false),
}
