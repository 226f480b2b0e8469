/*
 * A no-argument click action for the Recent Catalog hero card that passes the card's uri, tracking
 * and title plus the stored index to onClick.
 */
package com.peltador.android.shows.implementation

import com.peltador.android.shows.domain.model.AlgoTracking
import unnamed.RecentCatalogState

// Click on the Recent Catalog hero card
internal class ShowsTabRecentItemAction(
    private val onClick: (String, AlgoTracking?, String?, Int) -> Unit,
    private val state: RecentCatalogState,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Each cast throws ClassCastException unless state is RecentCatalogState.Hero.
        onClick(
            (state as RecentCatalogState.Hero).card.uri,
            (state as RecentCatalogState.Hero).card.tracking,
            (state as RecentCatalogState.Hero).card.title,
            index,
        )
    }
}
