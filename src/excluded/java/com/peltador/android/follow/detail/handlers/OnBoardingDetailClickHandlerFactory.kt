/*
 * Drives follow buttons during onboarding from OnBoardingStateManager rather than a remote call.
 * updateFollowButton shows the state the manager holds. The listener from createToggleListener
 * records an analytics event, adds or removes the channel id in the manager, and then flips the
 * button.
 */
package com.peltador.android.follow.detail.handlers

import com.peltador.android.follow.analytics.FollowActivityAnalyticsClient
import com.peltador.android.follow.common.view.FollowButton
import com.peltador.android.follow.onboarding.state.ChannelIds
import com.peltador.android.follow.onboarding.state.OnBoardingStateManager

class OnBoardingDetailClickHandlerFactory
constructor(private val stateManager: OnBoardingStateManager,
            private val analyticsClient: FollowActivityAnalyticsClient)
    : DetailClickHandlerFactory {
    override fun updateFollowButton(channelName: String, channelUri: String, followButton: FollowButton) {
        if (stateManager.isFollowing(channelUri)) {
            followButton.showFollowing()
        } else {
            followButton.showFollow()
        }
    }

    override fun createToggleListener(channelName: String,
                                      channelUri: String): ((FollowButton) -> Unit) {
        return { followButton: FollowButton ->
            when {
                // The direction comes from the button's displayed state, not the manager. The
                // boolean sent to analytics is the state after the toggle: false when unfollowing,
                // true when following.
                followButton.isFollowing() -> {
                    analyticsClient.trackFollowToggle(channelName, channelUri, "for you onboarding", false)

                    stateManager.update(ChannelIds.remove(channelUri))

                }
                else -> {
                    analyticsClient.trackFollowToggle(channelName, channelUri, "for you onboarding", true)

                    stateManager.update(ChannelIds.add(channelUri))
                }
            }
            // The flip runs after the manager update in both branches, so the button shows the new
            // state.
            followButton.toggleFollowState()
        }
    }
}
