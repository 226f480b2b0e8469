/*
 * Calls the action with the negated enabled flag, the index and the type. The flag is captured at
 * construction, so with enabled true every call sends false.
 */
package com.peltador.android.watch.ui.component

import com.peltador.android.watch.ui.state.FeedUiItemType

internal class ToggleItemAction(
    private val action: (Boolean, Int, FeedUiItemType) -> Unit,
    private val enabled: Boolean,
    private val index: Int,
    private val type: FeedUiItemType,
) : () -> Unit {
    override fun invoke() {
        action(!enabled, index, type)
    }
}
