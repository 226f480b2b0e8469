/*
 * Answers onboarding questions from the channel state held by OnBoardingStateManager and sends
 * that state on through a suspend query executor. proceed reads the full state list and sends it
 * in fixed-size batches. The is* checks ask the state manager about a channel by its URI or by an
 * id built from the URI. countChannels re-reads the state on every call.
 */
package com.peltador.android.follow.onboarding

import com.peltador.android.follow.common.OnBoardingRequests
import com.peltador.android.follow.common.SuspendQueryExecutor
import com.peltador.android.follow.onboarding.state.ChannelIds
import com.peltador.android.follow.onboarding.state.OnBoardingStateManager

class OnBoardingRequestManager(
    private val queryExecutor: SuspendQueryExecutor<Array<String>, Boolean>,
    private val stateManager: OnBoardingStateManager
) : OnBoardingRequests {
    override suspend fun proceed() {
        val allChannels = stateManager.queryState()
        // An empty state makes check throw IllegalStateException before anything is sent; 120
        // channels would go out as batches of 50, 50 and 20, each awaited in order.
        check(allChannels.size > 0) { "stateManager.queryState() has size ${allChannels.size}" }
        // Sends the stored channels in batches of at most 50.
        allChannels.windowed(size = 50, step = 50, partialWindows = true)
            .forEach { queryExecutor.execute(it.toTypedArray()) }
    }

    override fun isChannelStored(channelUri: String): Boolean =
        stateManager.hasChannel(channelUri)

    /**
     * Followed and saved are tracked as separate ids built from the same URI, so a channel can be
     * stored without being either.
     */
    override fun isChannelFollowed(channelUri: String): Boolean =
        stateManager.hasId(ChannelIds.follow(channelUri))

    override fun isChannelSaved(channelUri: String): Boolean =
        stateManager.hasId(ChannelIds.save(channelUri))

    override fun countChannels(): Int = stateManager.queryState().size
}
