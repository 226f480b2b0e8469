package com.peltador.android.comments.conversations.analytics

/**
 * Block events carry only a comment id, so a block must be registered through registerRootBlock
 * first. The ET2 implementation silently drops block events for unregistered ids, and reports each
 * block's impression once until reset is called.
 */
interface ConversationsAnalytics {
    /** Sent whenever a comment block is displayed to the user */
    fun sendBlockImpressionEvent(tab: String, commentId: Long, threadId: Long? = null)

    /** Sent whenever a block gets a click into the article **/
    fun sendClickIntoArticleEvent(tab: String, commentId: Long)

    /** Sent whenever a block expands in place to show replies **/
    fun sendExpandCommentEvent(tab: String, commentId: Long, threadId: Long?)

    /** Sent whenever the user navigates to the feedback form */
    fun sendFeedbackClickEvent()

    /**
     * Sent when the user taps the promotional block
     */
    fun sendInlinePromoClick(label: String?, carouselPromoIndex: Int?, commentId: Long?)

    /**
     * Sent when the promotional block comes into view
     */
    fun sendInlinePromoImpression(label: String?)

    /**
     * Sent when a comments panel is opened via some gesture from the comments section.
     */
    fun sendOpenCommentsPanelEvent(tab: String, commentId: Long, threadId: Long?, pathway: CommentPanelPathway)

    /** Sent whenever the user chooses to recommend/unrecommend a comment block */
    fun sendRecommendCommentEvent(tab: String, commentId: Long, threadId: Long?)

    /**
     * Sent when the user switches tabs in the conversations overlay
     */
    fun sendTabSwitchEvent(fromTab: String, toTab: String)

    /**
     * Clears all registered block IDs and the impression tracker
     */
    fun reset()

    /** Registers a root comment block so that later block events can be associated with it **/
    fun registerRootBlock(commentId: Long, storyUrl: String?, storyUri: String?): Unit
}
