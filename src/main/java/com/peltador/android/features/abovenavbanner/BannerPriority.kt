package com.peltador.android.features.abovenavbanner

/**
 * Defines the urgency or type of the banner.
 */
enum class BannerPriority {
    /**
     * Declaration order sets ordinal() and compareTo, so reordering changes comparisons.
     */
    UrgentTakeover,
    DismissableTakeover,
    Base
}
