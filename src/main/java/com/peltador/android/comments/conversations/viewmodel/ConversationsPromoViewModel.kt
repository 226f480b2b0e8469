/*
 * Loads an inline comments promo carousel and turns the user's taps on it into one-shot navigation
 * effects. When the promo flag is on, init resolves a feed key from the published feeds, fetches
 * promo edges for it and maps each edge to a carousel card; network status changes trigger a
 * re-fetch while the carousel is empty. handleIntent sends analytics and emits effects through a
 * buffered channel. A promo click re-fetches the feed to choose between the conversations feed and
 * the article, and pendingCommentId drops further clicks until that lookup finishes.
 * resolvedFeedKey is written by each fetch and read by every click.
 */
package com.peltador.android.comments.conversations.viewmodel

import com.peltador.android.comments.conversations.analytics.ConversationsAnalytics
import com.peltador.android.comments.conversations.mapper.ConversationsCommentMapper
import com.peltador.android.comments.conversations.model.ArticleData
import com.peltador.android.comments.data.remote.conversations.containsCommentId
import com.peltador.android.comments.data.remote.conversations.ThreadFeedEdge
import com.peltador.android.comments.data.repository.ConversationsFeedRepository
import com.peltador.android.comments.mvi.mapper.DisplayConfigMapper
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.conversations.model.ConversationsCommentUiData
import com.peltador.android.comments.mvi.model.flattenComments
import com.peltador.statsig.StatsigNewsParameterStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.collect
import com.peltador.android.utils.NetworkStatus
import kotlinx.collections.immutable.ImmutableList
import androidx.lifecycle.ViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.lifecycle.viewModelScope

/** Fallback feed key used when the published-feeds API returns no [pathName]. */
private const val DEFAULT_FALLBACK_KEY = ""

/**
 * ViewModel for the conversations inline comments promo carousel.
 */
class ConversationsPromoViewModel(
    private val repository: ConversationsFeedRepository,
    private val analytics: ConversationsAnalytics,
    private val networkStatus: NetworkStatus,
) : ViewModel() {

    /**
     * Starts empty, and an empty list is also what makes the network listener retry the fetch.
     */
    private val _carouselCards = MutableStateFlow<ImmutableList<CarouselCard>>(persistentListOf())
    val carouselCards: StateFlow<ImmutableList<CarouselCard>> = _carouselCards

    /**
     * receiveAsFlow hands each effect to one collector. Effects sent while nobody collects wait in
     * the buffer and are not replayed.
     */
    private val _effect = Channel<ConversationsPromoEffect>(Channel.BUFFERED)
    val effect: Flow<ConversationsPromoEffect> = _effect.receiveAsFlow()

    /**
     * Holds the id of the comment whose click is being resolved, and null when no click is
     * pending.
     */
    private val _pendingCommentId = MutableStateFlow<Long?>(null)
    val pendingCommentId: StateFlow<Long?> = _pendingCommentId

    /**
     * Clicks that arrive before the first fetch assigns this use the fallback key.
     */
    private var resolvedFeedKey: String = DEFAULT_FALLBACK_KEY

    init {
        if (StatsigNewsParameterStore.isConversationsPromoEnabled) {
            fetchPromoData()
            subscribeOnNetworkStateChange()
        }
    }

    private fun fetchPromoData() {
        viewModelScope.launch {
            // A failed request, an empty feed list and a null pathName all collapse to the orEmpty
            // fallback.
            val feedKey = repository.fetchPublishedFeeds().getOrNull()?.firstOrNull()
                ?.pathName
                .orEmpty()
            resolvedFeedKey = feedKey
            repository.fetchPromoData(feedKey)
                .onSuccess { edges ->
                    _carouselCards.value = edges.map { e -> e.toCarouselCard() }.toImmutableList()
                }
                .onFailure {
                    // Clearing the cards keeps the network listener willing to retry.
                    _carouselCards.value = persistentListOf()
                }
        }
    }

    fun handleIntent(intent: ConversationsPromoIntent) {
        when (intent) {
            is ConversationsPromoIntent.PromoImpressed ->
                analytics.sendInlinePromoImpression(intent.tab)

            is ConversationsPromoIntent.PromoTitleClicked -> {
                // A title click has no position or comment, so the feed opens without a target
                // comment.
                analytics.sendInlinePromoClick(intent.tab, null, null)
                viewModelScope.launch {
                    _effect.send(
                        ConversationsPromoEffect.OpenConversationsFeed(
                            feedKey = resolvedFeedKey,
                            commentId = null,
                            rootCommentId = null,
                        )
                    )
                }
            }

            is ConversationsPromoIntent.PromoClicked ->
                handlePromoClicked(
                    intent.commentId,
                    intent.rootCommentId,
                    intent.articleData,
                    intent.index,
                    intent.tab,
                    resolvedFeedKey,
                )
        }
    }

    private fun handlePromoClicked(
        commentId: Long,
        rootCommentId: Long,
        articleData: ArticleData,
        index: Int?,
        tab: String,
        feedKey: String = resolvedFeedKey,
    ) {
        // Ignore further clicks while a previous one is still being resolved
        if (_pendingCommentId.value != null) return
        // This is set synchronously before launching, so a second tap arriving before the
        // coroutine runs hits the guard above.
        _pendingCommentId.value = commentId
        analytics.sendInlinePromoClick(tab, index, commentId)
        viewModelScope.launch {
            // Re-fetches the edges for the same key, with a second argument of 20, to check
            // whether the clicked comment is among them.
            repository.fetchPromoData(feedKey, 20)
                .onSuccess { edges ->
                    val effect = if (edges.containsCommentId(commentId)) {
                        ConversationsPromoEffect.OpenConversationsFeed(
                            feedKey = feedKey,
                            commentId = commentId,
                            rootCommentId = rootCommentId,
                        )
                    } else {
                        ConversationsPromoEffect.OpenArticleWithComments(
                            articleData = articleData,
                            commentId = commentId,
                        )
                    }
                    // The pending id is cleared only after the effect is queued, so a full buffer
                    // keeps new clicks blocked.
                    _effect.send(effect)
                    _pendingCommentId.update { null }
                }
                .onFailure {
                    // On failure the guard is released before the Error effect is sent.
                    _pendingCommentId.update { null }
                    _effect.send(ConversationsPromoEffect.Error)
                }
        }
    }

    private fun subscribeOnNetworkStateChange() {
        viewModelScope.launch {
            // Retry loading the promo on every network status change while no cards are shown
            networkStatus.statusFlow().collect {
                // Each status emission re-fetches only while no cards are shown.
                if (_carouselCards.value.isEmpty()) {
                    fetchPromoData()
                }
            }
        }
    }

    private fun ThreadFeedEdge.toCarouselCard(): CarouselCard {
        val mapped = ConversationsCommentMapper.map(this, DisplayConfigMapper.map(displayConfig))
        // A card shows the comment with at most its first reply, without nested replies
        val firstReply = mapped.replies.take(1).firstOrNull()
        // For example, a comment with three replies, whose first reply has two nested replies,
        // becomes a comment with one reply and no nested replies.
        val comment = mapped.copy(
            replies = listOfNotNull(
                firstReply?.copy(replies = persistentListOf())
            ).toImmutableList(),
        )
        // Roots are flattened without dividers, and only CommentWithRepliesControlRow rows are
        // kept. The card is keyed by the root comment's id.
        val rows = listOf(comment).flattenComments(addDividerBetweenRoots = false)
        return CarouselCard(comment.id, rows.filterIsInstance<CommentWithRepliesControlRow<ConversationsCommentUiData>>().toImmutableList())
    }
}
