/*
 * Shows each item's follow state on its button and records user toggles. A toggle is reported to
 * analytics, then the button's checked value is stored in StateManager, which later restores
 * prefer over the item's own flag.
 */
package com.peltador.android.follow.management.state

import com.peltador.android.follow.analytics.FollowActivityAnalyticsClient
import com.peltador.android.follow.common.view.FollowButton
import com.peltador.android.follow.management.ManagementItem

internal class FollowStateRestorer(private val stateManager: StateManager, private val analyticsClient: FollowActivityAnalyticsClient) {

    // A state held by the state manager takes precedence over the item's own follow flag.
    fun toggleCorrectState(item: ManagementItem.Item, followButton: FollowButton) =
            if (stateManager.isFollowing(item.id)) {
                // Relies on getFollowState being non-null whenever isFollowing is true, or !!
                // throws.
                applyFollowState(followButton) { stateManager.getFollowState(item.id)!! }
            } else {
                applyFollowState(followButton) { item.isFollowed }
            }

    fun toggleFollow(item: ManagementItem.Item, followButton: FollowButton) {
        analyticsClient.trackFollowToggle(item.channel.id, item.id, "channel management", followButton.isChecked)
        // Runs after tracking, so both calls use the same isChecked value.
        stateManager.setFollowing(item.id, followButton.isChecked)
    }

    /**
     * The lambda is evaluated once to pick which display method to call.
     */
    private fun applyFollowState(followButton: FollowButton, isFollowed: () -> Boolean) = if (isFollowed()) followButton.showFollowed() else followButton.showUnfollowed()
}
