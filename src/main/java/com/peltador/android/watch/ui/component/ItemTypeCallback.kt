/*
 * Runs the callback with the stored feed item type each time it is invoked without arguments.
 */
package com.peltador.android.watch.ui.component

import com.peltador.android.watch.ui.state.FeedUiItemType

internal class ItemTypeCallback(
    private val callback: (FeedUiItemType) -> Unit,
    private val type: FeedUiItemType,
) : () -> Unit {
    override fun invoke() {
        callback(type)
    }
}
