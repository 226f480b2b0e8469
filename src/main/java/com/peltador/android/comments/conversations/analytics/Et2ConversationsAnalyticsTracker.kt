/*
 * Sends conversation analytics through the ET2 scope and attaches per-block context to comment
 * events. Callers first register root blocks, and each comment ID gets a sequential index plus its
 * story URL and URI. Block events look up that entry, drop IDs that were never registered, and
 * send a "block-N" region with action details built by a per-event function. Impressions go out at
 * most once per block until reset clears the registry, the impression set and the counter.
 * Feedback, promo and tab-switch events need no registration.
 */
package com.peltador.android.comments.conversations.analytics

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import unnamed.ActionDetails
import unnamed.Et2Event
import unnamed.DockEventBuilder
import unnamed.send

class Et2ConversationsAnalyticsTracker(
    private val et2Scope: ET2Scope
) : ConversationsAnalytics {

    /**
     * The index is the block's registration order and becomes its region name.
     */
    data class BlockInfo(val index: Int, val storyUrl: String? = null, val storyUri: String? = null)

    companion object {
        private const val CONTEXT_COMMENTS_PANEL = "comments-panel"
        private const val REGION_INLINE = "inline"

        private const val NAME_BLOCK_IMPRESSION = "conversations-block-impression"
        private const val NAME_GOTO_ARTICLE = "conversations-goto-article"
        private const val NAME_EXPAND_COMMENT = "conversations-expand-comment"
        private const val NAME_RECOMMEND = "conversations-recommend-comment"
        private const val NAME_LEAVE_FEEDBACK = "conversations-leave-feedback"
        private const val NAME_TAB_SWITCH = "conversations-tab-switch"

        private const val NAME_OPEN_COMMENTS_PANEL = "conversations-comments-panel"

        private const val NAME_PROMO_CLICK = "enter-conversations-feed"
        private const val NAME_PROMO_IMPRESSION = "conversations-feed-promo"

        fun blockImpressionElement(info: BlockInfo) = ActionDetails(url = info.storyUrl, assetUrl = info.storyUri)
        /**
         * Recommend and expand details carry only the comment ID, so the story links stay out of
         * those events.
         */
        fun recommendElement(commentId: Long, info: BlockInfo) = ActionDetails(elementId = commentId.toString())
        fun gotoArticleElement(commentId: Long, info: BlockInfo) = ActionDetails(elementId = commentId.toString(), assetUrl = info.storyUri, url = info.storyUrl)
        fun expandElement(commentId: Long, info: BlockInfo) = ActionDetails(elementId = commentId.toString())
        fun openPanelElement(pathway: CommentPanelPathway, commentId: Long, info: BlockInfo) =
            ActionDetails(elementId = commentId.toString(), xPath = pathway.elementName)
    }

    /**
     * Holds the first registration of each comment ID; block events for any other ID are silently
     * dropped.
     */
    private val blocksByCommentId = mutableMapOf<Long, BlockInfo>()
    /**
     * Comment IDs whose impression has already been sent since the last reset.
     */
    private val impressedBlocks = mutableSetOf<Long>()
    private var nextBlockIndex: Int = 0

    /**
     * For example, the third block registered after a reset has index 2, giving "block-2".
     */
    private fun region(info: BlockInfo) = "block-${info.index}"

    private fun sendBlockEvent(
        commentId: Long,
        tab: String,
        name: String,
        subject: Et2Event = Et2Event.DockSubscribe(),
        dedupe: Boolean = false,
        threadId: Long? = null,
        element: (BlockInfo) -> ActionDetails?
    ) {
        // Unregistered blocks are ignored; deduplicated events are sent once per block
        val info = synchronized(this) {
            // Because synchronized is inline, this return leaves sendBlockEvent itself, so nothing
            // is sent for an unregistered block.
            val info = blocksByCommentId[commentId] ?: return
            // The set's add returns false for an ID already present, so a repeat impression is
            // dropped; the ID is recorded under the lock before the event is actually sent.
            if (dedupe && !impressedBlocks.add(commentId)) return
            info
        }
        // The region, details and send run outside the lock, so the ET2 call never holds this
        // tracker's monitor.
        val region = region(info)
        val actionDetails = element(info)
        // A null thread ID leaves the label null.
        val threadIdStr = threadId?.toString()
        et2Scope.send(subject, DockEventBuilder(
            regionName = region,
            dockName = name,
            actionDetails = actionDetails,
            context = tab,
            label = threadIdStr
        ))
    }

    override fun registerRootBlock(commentId: Long, storyUrl: String?, storyUri: String?) {
        synchronized(this) {
            // Registering the same ID again keeps its first index and links.
            if (!blocksByCommentId.containsKey(commentId)) {
                // Post-increment gives the first block index 0, the next 1, and so on.
                blocksByCommentId[commentId] = BlockInfo(nextBlockIndex++, storyUrl, storyUri)
            }
        }
    }

    override fun reset() {
        synchronized(this) {
            impressedBlocks.clear()
            blocksByCommentId.clear()
            // After reset, blocks must be registered again, and indices restart at 0.
            nextBlockIndex = 0
        }
    }

    /**
     * Only impressions pass dedupe = true and use the Impression subject; the other block events
     * use the default DockSubscribe.
     */
    override fun sendBlockImpressionEvent(tab: String, commentId: Long, threadId: Long?) =
        sendBlockEvent(commentId, tab, NAME_BLOCK_IMPRESSION, Et2Event.Impression(), true, threadId, Companion::blockImpressionElement)

    override fun sendClickIntoArticleEvent(tab: String, commentId: Long) =
        sendBlockEvent(commentId, tab, NAME_GOTO_ARTICLE) { gotoArticleElement(commentId, it) }

    override fun sendExpandCommentEvent(tab: String, commentId: Long, threadId: Long?) =
        sendBlockEvent(commentId, tab, NAME_EXPAND_COMMENT, threadId = threadId) { expandElement(commentId, it) }

    override fun sendFeedbackClickEvent() {
        et2Scope.send(
            Et2Event.DockSubscribe(),
            DockEventBuilder(dockName = NAME_LEAVE_FEEDBACK)
        )
    }

    override fun sendInlinePromoClick(label: String?, carouselPromoIndex: Int?, commentId: Long?) {
        val subject = Et2Event.DockSubscribe()
        // A carousel index of 0 becomes "carousel-1"; with a null index no action details are
        // sent, even when a comment ID is given.
        val details = carouselPromoIndex?.let {
            ActionDetails(elementId = "carousel-${it+1}", xPath = commentId?.toString())
        }
        et2Scope.send(subject, DockEventBuilder(
            context = CONTEXT_COMMENTS_PANEL,
            regionName = REGION_INLINE,
            dockName = NAME_PROMO_CLICK,
            label = label,
            actionDetails = details
        ))
    }

    override fun sendInlinePromoImpression(label: String?) {
        et2Scope.send(
            Et2Event.Impression(),
            DockEventBuilder(
                context = CONTEXT_COMMENTS_PANEL,
                regionName = REGION_INLINE,
                dockName = NAME_PROMO_IMPRESSION,
                label = label
            )
        )
    }

    override fun sendOpenCommentsPanelEvent(tab: String, commentId: Long, threadId: Long?, pathway: CommentPanelPathway) =
            sendBlockEvent(commentId, tab, NAME_OPEN_COMMENTS_PANEL, threadId = threadId) { openPanelElement(pathway, commentId, it) }

    override fun sendRecommendCommentEvent(tab: String, commentId: Long, threadId: Long?) =
        sendBlockEvent(commentId, tab, NAME_RECOMMEND, threadId = threadId) { recommendElement(commentId, it) }

    override fun sendTabSwitchEvent(fromTab: String, toTab: String) {
        val subject = Et2Event.DockSubscribe()
        // The destination tab goes in xPath, and the tab being left is sent as the context.
        val details = ActionDetails(xPath = toTab)
        et2Scope.send(subject, DockEventBuilder(
            dockName = NAME_TAB_SWITCH,
            actionDetails = details,
            context = fromTab
        ))
    }
}
