/*
 * Turns a per-item handler into a Boolean callback by fixing its index and type; the Boolean is
 * passed first.
 */
package com.peltador.android.watch.ui.component

import com.peltador.android.watch.ui.state.FeedUiItemType

internal class BooleanItemCallback(
    private val action: (Boolean, Int, FeedUiItemType) -> Unit,
    private val index: Int,
    private val type: FeedUiItemType,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        action(value, index, type)
    }
}
