/*
 * Turns a map of string keys to flags into batched mutation calls run in GlobalScope, so the work
 * can continue after the caller's lifecycle has ended. onNewState splits the map into chunks and
 * runs them concurrently. It waits for every chunk and then refreshes the feed.
 */
package com.peltador.android.follow.management

import com.peltador.android.follow.common.ChannelStatusMutator
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.Logger as ErrorLogger
import unnamed.FeedChangeManager

class ChannelStatusChangeManager constructor(
    private val mutator: ChannelStatusMutator,
    private val feedChangeManager: FeedChangeManager
) {
    private fun launchMutation(mutation: suspend () -> Boolean) {
        GlobalScope.launch {
            try {
                mutation()
            } catch (e: Exception) {
                ErrorLogger.e(e)
            }
        }
    }

    fun onNewState(state: Map<String, Boolean>) {
        // Changes are sent in chunks of 50 channels
        launchMutation {
            coroutineScope {
                state.toList().let { list ->
                    list.windowed(50, 50, true).forEach {
                        launch {
                            // Catching errors per chunk stops one failed mutation from cancelling
                            // its sibling chunks inside coroutineScope.
                            try {
                                // Entries that pass isFollowed come first in the partition pair.
                                val (included, removed) = toMutationLists(it.partition { isFollowed(it) })
                                mutator.runMutation(included, removed)
                            } catch (e: Exception) {
                                ErrorLogger.e(e)
                            }
                        }
                    }
                }
            }
            // Runs after every chunk has finished; an empty map launches nothing
            // and skips the refresh.
            if (state.isNotEmpty()) {
                feedChangeManager.refresh()
            }
            true
        }
    }
}
