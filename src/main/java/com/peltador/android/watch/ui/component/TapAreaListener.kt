/*
 * Forwards each tapped screen area to the action, together with the stored item index and feed
 * type; the area is passed last.
 */
package com.peltador.android.watch.ui.component

import com.peltador.android.watch.interaction.gestures.TapScreenArea
import com.peltador.android.watch.ui.state.FeedUiItemType

internal class TapAreaListener(
    private val action: (Int, FeedUiItemType, TapScreenArea) -> Unit,
    private val index: Int,
    private val type: FeedUiItemType,
) : (TapScreenArea) -> Unit {
    override fun invoke(area: TapScreenArea) {
        action(index, type, area)
    }
}
