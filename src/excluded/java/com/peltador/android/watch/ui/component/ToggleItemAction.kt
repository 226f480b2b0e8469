package com.peltador.android.watch.ui.component

import com.peltador.android.watch.ui.state.FeedUiItemType
import unnamed.v39

internal class ToggleItemAction(
    private val action: v39,
    private val enabled: Boolean,
    private val index: Int,
    private val type: FeedUiItemType,
) : () -> Unit {
    override fun invoke() {
        // Sends the negation of the captured flag, e.g. enabled=true sends false.
        action(!enabled, index, type)
    }
}
