package com.peltador.android.shows.domain.model

import kotlinx.serialization.Serializable

/**
 * The zones surfaced on the Shows tab, each identified by its surface name.
 */
@Serializable
enum class ShowsZone(val surfaceName: String) {
    /**
     * Declaration order here sets the order of algoSurfaceFilters.
     */
    Z1_AUDIO_EI("zone-01-audio-ei"),

    Z2_YOUR_SHOWS("zone-02-your-shows"),

    Z3_VIDEO_CAROUSEL("zone-03-video-carousel"),
    ;

    companion object {
        /**
         * Surface names of all zones, in enum declaration order.
         */
        val algoSurfaceFilters: List<String> = entries.map { it.surfaceName }

        /**
         * Exact, case-sensitive match on surfaceName; an unknown name gives null instead of
         * throwing as valueOf would.
         */
        fun findBySurfaceName(surfaceName: String): ShowsZone? = entries.firstOrNull { it.surfaceName == surfaceName }
    }
}
