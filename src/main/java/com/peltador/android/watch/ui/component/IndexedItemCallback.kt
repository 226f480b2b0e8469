/*
 * Lets a no-argument event run a per-item handler by supplying the stored index and feed type.
 */
package com.peltador.android.watch.ui.component

import com.peltador.android.watch.ui.state.FeedUiItemType

internal class IndexedItemCallback(
    private val callback: (Int, FeedUiItemType) -> Unit,
    private val index: Int,
    private val type: FeedUiItemType,
) : () -> Unit {
    override fun invoke() {
        callback(index, type)
    }
}
