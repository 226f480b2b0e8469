/*
 * Handles a Recent Catalog carousel click by finding the clicked article's tracking and passing
 * it, with the uri and a fixed source string, to renderer.
 */
package com.peltador.android.shows.implementation

import com.peltador.android.shows.domain.model.AlgoTracking
import unnamed.RecentCatalogState

// ── Recent Catalog carousel click ────────────────────────────────────────────

internal class ShowsTabSearchResultHandler(
    private val state: RecentCatalogState,
    private val renderer: (String, String, String?, AlgoTracking?) -> Unit,
) {
    fun dispatchSearchClick(articleUri: String) {
        val section = (state as RecentCatalogState.Carousel).section
        // If no article has this uri, renderer still runs with null tracking; if several do, the
        // first one's tracking is used.
        val article = section.articles.firstOrNull { it.uri == articleUri }
        renderer(
            articleUri,
            "shows-tab-z4-recent-catalog",
            null,
            article?.tracking,
        )
    }
}
