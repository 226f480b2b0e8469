/*
 * Observes the activity's current item index through a flow built by SnapshotFlows.observe and
 * hands each emitted index to a ComposablePositionsCollector, which writes into the shared
 * positions map. run returns only when that flow completes or the coroutine is cancelled.
 */
package com.peltador.android

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import unnamed.ComposablePositions
import unnamed.ScreenDensity
import unnamed.SnapshotFlows

class ComposablePositionsCoroutine(
    private val activity: SingleArticleActivity,
    private val composablePositions: ComposablePositions,
    private val maxHeightOfScreen: Float,
    private val density: ScreenDensity
) {
    suspend fun run() {
        // collect() takes no action because onEach already does all the work for each value.
        SnapshotFlows.observe { getCurrentItemIndex(activity) }
            .onEach(
                action = ComposablePositionsCollector(
                    composablePositions = composablePositions,
                    maxHeightOfScreen = maxHeightOfScreen,
                    density = density
                )
            )
            .collect()
    }

    companion object {
        /**
         * Reads h() of l3() on the activity, and is evaluated inside the observe block.
         */
        private fun getCurrentItemIndex(activity: SingleArticleActivity): Int {
            return activity.l3().h()
        }
    }
}
