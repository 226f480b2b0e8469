/*
 * Undoes a video item's setup when its Compose disposable effect ends. It first calls e with the
 * observer on the owner's lifecycle, then unregisters the item from the registry.
 */
package com.peltador.android.watch.ui.component

import androidx.lifecycle.j
import com.peltador.android.watch.ui.state.FeedUiItemType
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import unnamed.VideoItemRegistry

internal class ItemLifecycleDisposer(
    private val owner: LifecycleOwner,
    private val observer: j,
    private val registry: VideoItemRegistry,
    private val item: FeedUiItemType.VideoFeedUiItem,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.e(observer)
        registry.unregister(item)
    }
}
