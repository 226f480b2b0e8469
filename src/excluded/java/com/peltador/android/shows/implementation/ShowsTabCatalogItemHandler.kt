/*
 * Passes a clicked carousel article to the renderer callback, pairing its uri, tracking and
 * category with this carousel's fixed index and the clicked item's position.
 */
package com.peltador.android.shows.implementation

import com.peltador.android.shows.domain.model.AlgoTracking
import unnamed.CarouselArticle

// ── Recent Catalog carousel item click ───────────────────────────────────────

internal class ShowsTabCatalogItemHandler(
    private val renderer: (String, AlgoTracking?, String?, Int, Int) -> Unit,
    private val index: Int,
) {
    fun dispatchItem(item: CarouselArticle, itemIndex: Int) {
        // The carousel index comes before the item position, and both are Int, so swapping them
        // would still compile.
        renderer(
            item.uri,
            item.tracking,
            item.category,
            index,
            itemIndex,
        )
    }
}
