package com.peltador.android.dailyfive.util

import com.peltador.android.dailyfive.domain.DailyFiveRepository
import com.peltador.android.dailyfive.domain.FollowStatus
import com.peltador.android.dailyfive.ui.ChannelsUiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.EventPublisher
import com.peltador.android.dailyfive.util.FollowChannelState as FollowState

/**
 * Manages per-channel follow toggle state and propagates state updates for a list of Daily Five channels.
 *
 * This class is responsible for creating and maintaining individual [MutableStateFlow] instances for each channel,
 * toggling the follow status for a channel, and propagating state to these flows from a list of [FollowStatus] objects.
 *
 * @param repository The repository handling the follow/unfollow operation.
 * @param events Sink for dispatching UI events such as errors.
 */
class FollowChannelsState(
    private val repository: DailyFiveRepository,
    private val events: EventPublisher<ChannelsUiEvent>
) {
    private val stateFlows = mutableMapOf<String, MutableStateFlow<FollowState>>()

    /**
     * Returns existing or creates a new state holder for the given channel URI.
     */
    fun stateFlowFor(uri: String): MutableStateFlow<FollowState> {
        // Each URI keeps one flow instance, so collectors of it see later toggles and applied
        // statuses.
        return stateFlows.getOrPut(uri) {
            MutableStateFlow(FollowState())
        }
    }

    /**
     * Toggles the follow status for the given channel URI.
     * Updates loading state and sends update to the repository.
     */
    suspend fun toggleChannelSubscription(uri: String) {
        val flow = stateFlowFor(uri)
        try {
            flow.value = flow.value.copy(loading = true)
            // The requested state is the inverse of the current flag.
            val isFollowing = !flow.value.following
            repository.toggleTopic(uri, isFollowing)
            flow.value = flow.value.copy(following = !flow.value.following, loading = false)
        } catch (e: Exception) {
            // On failure the follow flag is left as it was; only loading is cleared before the
            // error event.
            flow.value = flow.value.copy(loading = false)
            events.publish(ChannelsUiEvent.SubscriptionError)
        }
    }

    /**
     * Synchronizes a list of [FollowStatus] items to the internal state flows.
     * Clears all current isFollowing flags before applying new values.
     */
    fun applyStatuses(newStatuses: List<FollowStatus>) {
        // Reset every known channel first, so any channel absent from newStatuses ends up
        // unfollowed rather than keeping an old flag.
        stateFlows.forEach { (_, flow) ->
            flow.value = flow.value.copy(following = false)
        }

        newStatuses.forEach { status ->
            val flow = stateFlowFor(status.uri)
            flow.value = flow.value.copy(following = status.following)
        }
    }
}
