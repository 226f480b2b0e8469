/*
 * Runs the item callback only when enabled and allowed were both true at construction, and returns
 * whether it ran. The Boolean argument is ignored.
 */
package com.peltador.android.watch.ui.component

import com.peltador.android.watch.ui.state.FeedUiItemType

internal class ConditionalBooleanAction(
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
