package com.peltador.android.shows.domain.model

import kotlinx.serialization.Serializable

/**
 * A composition, the recent catalog and shelf of shows, and per-key overrides
 * keyed by string. [sonicOverrides] may be absent when decoding.
 */
@Serializable
data class ShowsFeed(
    val composition: AlgoComposition,
    val recentCatalog: List<ShowItem>,
    val showsShelf: List<ShowItem>,
    val sonicOverrides: Map<String, ShowsTabOverride> = emptyMap(),
) {
    companion object {
        /** The feed as the repository builds it: discovery is the recent catalog, channels the shelf. */
        operator fun invoke(
            composition: AlgoComposition,
            discovery: List<ShowItem>,
            channels: List<ShowItem>,
            overrides: Map<String, ShowsTabOverride>,
        ): ShowsFeed = ShowsFeed(composition, recentCatalog = discovery, showsShelf = channels, sonicOverrides = overrides)
    }
}
