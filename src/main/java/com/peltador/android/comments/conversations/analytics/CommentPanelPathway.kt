package com.peltador.android.comments.conversations.analytics

/**
 *  This enum describes an element from which a comments panel is opened.
 */
enum class CommentPanelPathway(val elementName: String) {
    /**
     * Each elementName is reported as the xPath of the open-panel event.
     */
    Replies("replies"),
    CommentIcon("comment-icon"),
    CommentBody("comment-body");
}
