/*
 * Calls the callback with the stored index and type for each PlaybackState it receives. The
 * PlaybackState itself is not passed on.
 */
package com.peltador.android.watch.ui.component

import com.peltador.android.videomedia3.ui.state.PlaybackState
import com.peltador.android.watch.ui.state.FeedUiItemType

internal class PlayerStateListener(
    private val callback: (Int, FeedUiItemType) -> Unit,
    private val index: Int,
    private val type: FeedUiItemType,
) : (PlaybackState) -> Unit {
    override fun invoke(state: PlaybackState) {
        callback(index, type)
    }
}
