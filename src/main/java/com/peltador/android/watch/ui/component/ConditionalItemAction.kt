package com.peltador.android.watch.ui.component

import com.peltador.android.watch.ui.state.FeedUiItemType

/**
 * Returns true after calling the callback with the fixed index and type when enabled and allowed
 * are both true. Otherwise it returns false and does not call the callback. The input is ignored.
 */
internal class ConditionalItemAction(
    private val enabled: Boolean,
    private val allowed: Boolean,
    private val callback: (Int, FeedUiItemType) -> Unit,
    private val index: Int,
    private val type: FeedUiItemType,
) : (Boolean) -> Boolean {
    override fun invoke(unused: Boolean): Boolean {
        if (enabled && allowed) {
            callback(index, type)
            return true
        }
        return false
    }
}
