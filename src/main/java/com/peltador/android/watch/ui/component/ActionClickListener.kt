/*
 * Binds an item's index, feed type and activity to an action handler. A click then has to pass
 * only the ActionUiItem, and the handler receives all four values.
 */
package com.peltador.android.watch.ui.component

import androidx.activity.ComponentActivity
import com.peltador.android.watch.ui.state.ActionUiItem
import com.peltador.android.watch.ui.state.FeedUiItemType

internal class ActionClickListener(
    private val action: (Int, ActionUiItem, FeedUiItemType, ComponentActivity) -> Unit,
    private val index: Int,
    private val type: FeedUiItemType,
    private val activity: ComponentActivity,
) : (ActionUiItem) -> Unit {
    override fun invoke(item: ActionUiItem) {
        action(index, item, type, activity)
    }
}
