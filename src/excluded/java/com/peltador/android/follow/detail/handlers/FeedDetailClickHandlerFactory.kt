/*
 * Toggles a channel's follow state inside a coroutine. The button is touched only on the main
 * thread, and any exception, from the button or the mutator, goes to handleError.
 */
package com.peltador.android.follow.detail.handlers

import com.peltador.android.follow.common.ChannelStatusMutator
import com.peltador.android.follow.common.view.FollowButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedDetailClickHandlerFactory(
        private val channelStatusMutator: ChannelStatusMutator
) {

    suspend fun mutateAndToggle(followButton: FollowButton, channelUri: String) {
        try {
            withContext(Dispatchers.Main) { followButton.prepareToggle() }
            val isSubscribed = when {
                // The button's current state picks unfollow or follow, and the value returned is
                // applied as the new button state.
                followButton.isFollowing() -> channelStatusMutator.unfollowTopic(channelUri)
                else -> channelStatusMutator.followTopic(channelUri)
            }
            withContext(Dispatchers.Main) { followButton.applyToggle(isSubscribed) }
        } catch (e: Exception) {
            handleError(e, followButton)
        }
    }
}
