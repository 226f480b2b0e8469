/*
 * Handles a scroll request by first expanding the target comment, then waiting 400 ms, then
 * starting an eased scroll to the given index.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.foundation.lazy.LazyListState
import com.peltador.android.comments.conversations.state.ConversationsFeedEffect
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MutableStateHolder

internal class ConversationsFeedEffectScroller(
    private val expandedCommentId: MutableStateHolder<Long?>,
    private val listState: LazyListState,
    private val compositionScope: CoroutineScope,
) : FlowCollector<ConversationsFeedEffect> {
    override suspend fun emit(value: ConversationsFeedEffect) {
        when (value) {
            is ConversationsFeedEffect.ScrollToIndex -> {
                // Expand the target comment
                expandedCommentId.setExpandedCommentId(value.commentId)
                // This pause sits between expanding and scrolling, and because it suspends emit,
                // the next effect waits behind it.
                delay(400L.milliseconds)
                // The index comes from the effect unchanged.
                listState.animateScrollToItemEased(compositionScope, value.index)
            }

        }
    }
}
