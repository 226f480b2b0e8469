package com.peltador.android.features.discovery.discoverytab

import com.peltador.android.features.discovery.discoverytab.data.SectionLink
import unnamed.MediaItem

/** The browse tab's list: the section and page links in rank order, and the recently viewed assets. */
data class Feed(
    val sectionLinks: List<SectionLink>,
    val recentlyViewed: List<MediaItem>,
)
