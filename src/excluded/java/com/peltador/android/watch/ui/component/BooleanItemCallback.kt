package com.peltador.android.watch.ui.component

import com.peltador.android.watch.ui.state.FeedUiItemType
import unnamed.v39

internal class BooleanItemCallback(
    private val action: v39,
    private val index: Int,
    private val type: FeedUiItemType,
) : (Boolean) -> Unit {
    /**
     * The incoming flag goes first, ahead of the captured index and type.
     */
    override fun invoke(value: Boolean) {
        action(value, index, type)
    }
}
