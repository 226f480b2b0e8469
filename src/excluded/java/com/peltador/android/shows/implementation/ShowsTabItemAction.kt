/*
 * A no-argument function object that, when invoked, passes the card's uri, tracking, title,
 * category and the stored index to onClick.
 */
package com.peltador.android.shows.implementation

import com.peltador.android.shows.domain.model.AlgoTracking
import unnamed.HeroCard

// Click on a Your Shows hero card
internal class ShowsTabItemAction(
    private val onClick: (String, AlgoTracking?, String?, String?, Int) -> Unit,
    private val card: HeroCard,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onClick(card.uri, card.tracking, card.title, card.category, index)
    }
}
