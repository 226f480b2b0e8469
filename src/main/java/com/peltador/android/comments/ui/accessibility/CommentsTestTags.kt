/*
 * Holds fixed string labels in one object so UI code and tests can refer to the same text for
 * comment parts, action buttons, reply controls, and search and sort controls. Each value is a
 * const val, so it is inlined at every use and callers need a rebuild after a change. Every value
 * here differs from the others.
 */
package com.peltador.android.comments.ui.accessibility

object CommentsTestTags {
    const val COMMENTER_NAME = "Commenter Name"
    const val COMMENT_TEXT = "Comment Text"
    const val COMMENT_PLACE_TS = "Comment Place and Timestamp"
    const val COMMENT_MENU_OPTIONS = "Comment menu options"
    const val FLAGGING_OPTIONS = "Comment Flagging options"
    const val FLAGGED_TEXT = "Flagged Text"
    const val TIMES_PICK_TEXT = "Times Pick Text"

    const val RECOMMEND_BTN = "Recommend Button"
    const val REPLY_BTN = "Reply Button"
    const val IN_REPLY_BTN = "In Reply Thread Button"
    const val FLAG_BTN = "Flag Button"
    const val KEBAB_MENU_BTN = "Kebab Menu Button"
    const val SHARE_BTN = "Share Button"
    const val BACK_BTN = "Back Button"
    const val CHECK = "Check"
    const val REPLIES = "Replies"

    const val COMMENT_PENCIL_ICON = "Comment Pencil Icon"
    const val WRITE_COMMENT_BTN = "Write Comment button"
    const val COMMENTS_HEADER_TEXT = "Comments Header"
    const val SEARCH_ICON = "Search Icon"
    const val SORT_BY_ICON = "Sort By Icon"
    const val SORT_BY_DROPDOWN = "Sort By DropDown"
    const val VIEW_ALL_REPLIES_BTN = "View All Replies Button"
    const val VIEW_THREAD_BTN = "View Thread Button"
    const val EXPAND_REPLIES_BTN = "Expand Replies Button"
    const val COLLAPSE_REPLIES_BTN = "Collapse Replies Button"
    const val EXPAND_MORE_BTN = "Expand More Button"
    const val COLLAPSE_ALL_BTN = "Collapse All Button"
    const val SEARCH_COMMENTS_BTN = "Search Comments"
    /**
     * Values are matched exactly as written, case included, and these two are lowercase unlike
     * most others.
     */
    const val TIMES_LOGO = "times logo"
    const val TIMES_LOGO_YELLOW = "times logo yellow"
    const val GUIDELINE_LINK = "Comments Guideline Link"
    const val CLEAR_SEARCH_ICON = "Clear search icon"
    /**
     * This is just "Back", while BACK_BTN is "Back Button", so the two are separate labels.
     */
    const val BACK_BTN_DESCRIPTION = "Back"
}
