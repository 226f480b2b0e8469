/*
 * Refreshes the feed around an index: 0 normally, or, once the connection is restored, the next
 * index that sharedEvents provides.
 */
package com.peltador.android.watch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class FetchDataLambda(private val model: WatchTabViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val targetIndex = if (!model.isConnectionRestored) 0 else model.sharedEvents.first()
        model.updateFeedStatic(model.uiState.value.videoList, targetIndex)
    }
}
