package com.peltador.android.api.cms

import com.peltador.android.api.config.model.Ad
import com.peltador.android.api.config.model.Marketing

/**
 * The app-wide latest feed (latestfeed.json): the section list and the extra section links, the base
 * URL of the section icons, the ad and marketing configuration, the programs by id, and whether event tracking is on.
 * Every part may be missing from the JSON, so each reference is nullable.
 */
data class LatestFeed(
    val sections: List<SectionMeta>? = null,
    val sectionUrlLinks: List<SectionUrlLink>? = null,
    val baseSectionConfig: BaseSectionConfig? = null,
    val ad: Ad? = null,
    val marketing: Marketing? = null,
    val programs: Map<String, ProgramMeta>? = null,
    val eventTrackerEnabled: Boolean = false,
)
