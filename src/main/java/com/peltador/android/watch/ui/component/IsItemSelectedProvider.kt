/*
 * Reports whether the item's id is in the set held by selectedState. selectedState must hold a Set
 * and type must be a VideoFeedUiItem, or the casts throw.
 */
package com.peltador.android.watch.ui.component

import com.peltador.android.watch.ui.state.FeedUiItemType
import androidx.compose.runtime.State

internal class IsItemSelectedProvider(
    private val selectedState: State<*>,
    private val type: FeedUiItemType,
) : () -> Boolean {
    override fun invoke(): Boolean = (selectedState.value as Set<*>).contains(
        (type as FeedUiItemType.VideoFeedUiItem).id,
    )
}
