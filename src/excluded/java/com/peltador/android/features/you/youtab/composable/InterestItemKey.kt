package com.peltador.android.features.you.youtab.composable

import com.peltador.android.interests.db.InterestItem

/**
 * Content type lambda for the LazyColumn's interest items; every item gets the default (null) content type.
 */
private class InterestItemKey(private val items: List<InterestItem>) : (Int) -> Any? {
    override fun invoke(loc: Int): Any? {
        // The result is discarded; an out-of-range loc still throws here.
        items.get(index = loc)
        return null
    }
}
