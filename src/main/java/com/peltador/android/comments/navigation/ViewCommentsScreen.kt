/*
 * Turns navigation route templates for the comments screens into concrete destination strings, and
 * maps a template back to its screen. Each object carries a template whose brace placeholders are
 * filled by an asDestination method, which encodes the article values with Uri.encode.
 * ViewComments builds its string from scratch and adds only the query parameters that are set.
 * from() compares a template string exactly, so filled destinations are not recognised there.
 */
package com.peltador.android.comments.navigation

import android.net.Uri
import unnamed.Logger

sealed class ViewCommentsScreen(val route: String) {

    /**
     * Encoding the article URL turns characters such as '/' into escapes, so the URL stays inside
     * one path segment. Example: ViewCommentThread with "a/b", id 5 and true gives
     * "comments/a%2Fb/true/5".
     */
    fun asDestination(articleUrl: String, commentId: Long? = null, isFeatureEnabled: Boolean): String {
        val encodedArticleUrl = Uri.encode(articleUrl)
        return route
            .replace("{com.peltador.android.comments.extra.ASSET_URI}", encodedArticleUrl)
            .replace("{com.peltador.android.extra.ENABLE_COMMENTS_NODE}", isFeatureEnabled.toString())
            .let { routeToReplace ->
                if (routeToReplace.contains("{com.peltador.android.comments.extra.COMMENT_ID}")) {
                    // When an id is given, it is written as a plain decimal number.
                    if (commentId != null) {
                        routeToReplace.replace("{com.peltador.android.comments.extra.COMMENT_ID}", commentId.toString())
                    } else { // removes optional extra part if no comment provided
                        // This text matches only when the id is the first query parameter. For
                        // ViewCommentsBottomSheet with a null id the result is
                        // "comments_bottom_sheet/<url>/<flag>".
                        routeToReplace.replace("?com.peltador.android.comments.extra.COMMENT_ID={com.peltador.android.comments.extra.COMMENT_ID}", "")
                    }
                } else {
                    // Templates with no comment id placeholder, such as ViewCommentSearch, return
                    // after the first two replacements.
                    routeToReplace
                }
            }
    }

    object ViewComments : ViewCommentsScreen("comments/{com.peltador.android.comments.extra.ASSET_URI}/{com.peltador.android.extra.ENABLE_COMMENTS_NODE}?com.peltador.android.comments.navigation.extra.SHOULD_FORCE_ALL_TAB={com.peltador.android.comments.navigation.extra.SHOULD_FORCE_ALL_TAB}&com.peltador.android.comments.extra.COMMENT_ID={com.peltador.android.comments.extra.COMMENT_ID}") {
        /**
         * The template's placeholders are never filled here. Example: true, no force, id 42 gives
         * "comments/<url>/true?com.peltador.android.comments.extra.COMMENT_ID=42".
         */
        fun asDestination(articleUrl: String, isFeatureEnabled: Boolean, shouldForceAllTab: Boolean = false, highlightedCommentId: Long? = null): String {
            val baseUrl = "comments/${Uri.encode(articleUrl)}/$isFeatureEnabled"

            // Unset options become null and are filtered out, so no empty or "false" parameter is
            // emitted.
            val queryParameters = listOf(
                if (shouldForceAllTab) "com.peltador.android.comments.navigation.extra.SHOULD_FORCE_ALL_TAB=true" else null,
                highlightedCommentId?.let { "com.peltador.android.comments.extra.COMMENT_ID=${it}" },
            ).filter { it != null }

            // With no options set, the result has the same shape as viewCommentsLegacyRoute.
            return if (queryParameters.isEmpty()) {
                baseUrl
            } else {
                "$baseUrl?${queryParameters.joinToString("&")}"
            }
        }
    }
    object ViewCommentSearch : ViewCommentsScreen("comments/{com.peltador.android.comments.extra.ASSET_URI}/{com.peltador.android.extra.ENABLE_COMMENTS_NODE}/search")
    object ViewCommentThread : ViewCommentsScreen("comments/{com.peltador.android.comments.extra.ASSET_URI}/{com.peltador.android.extra.ENABLE_COMMENTS_NODE}/{com.peltador.android.comments.extra.COMMENT_ID}")

    object ViewCommentThreadDeeplink : ViewCommentsScreen("comments_thread_deeplink/{com.peltador.android.comments.extra.ASSET_URI}/{com.peltador.android.extra.ENABLE_COMMENTS_NODE}/{com.peltador.android.comments.extra.COMMENT_ID}")
    object ViewCommentsBottomSheet : ViewCommentsScreen("comments_bottom_sheet/{com.peltador.android.comments.extra.ASSET_URI}/{com.peltador.android.extra.ENABLE_COMMENTS_NODE}?com.peltador.android.comments.extra.COMMENT_ID={com.peltador.android.comments.extra.COMMENT_ID}")
    /**
     * The article URL fills the path placeholder and the article URI fills the query one, and both
     * are encoded.
     */
    object NewComment : ViewCommentsScreen("comments/{com.peltador.android.extra.ASSET_URL}/new_comment?com.peltador.android.extra.ASSET_URI={com.peltador.android.extra.ASSET_URI}&isReply={isReply}&parentCommentId={parentCommentId}&replyName={replyName}") {

        /**
         * parentCommentId defaults to 0, so a route without a parent still carries
         * "parentCommentId=0".
         */
        fun asDestination(articleUrl: String, articleUri: String, isReply: Boolean = false, parentCommentId: Long = 0, replyName: String? = null): String =
            route.replace("{com.peltador.android.extra.ASSET_URL}", Uri.encode(articleUrl))
                .replace("{com.peltador.android.extra.ASSET_URI}", Uri.encode(articleUri))
                .replace("{isReply}", isReply.toString())
                .replace("{parentCommentId}", parentCommentId.toString())
                .let { routeWithReplyToNameParameter ->
                    if (replyName != null) {
                        // The reply name is encoded, so spaces or '&' in a name cannot break the
                        // query string.
                        routeWithReplyToNameParameter.replace("{replyName}", Uri.encode(replyName))
                    } else {
                        // A null name drops the whole "&replyName=" pair rather than leaving the
                        // literal placeholder.
                        routeWithReplyToNameParameter.replace("&replyName={replyName}", "")
                    }
                }
    }

    object ViewConversationsFeed : ViewCommentsScreen("conversations")

    /**
     * Filled in the same way as NewComment; the two differ only in the "commenter_agreement" path
     * segment.
     */
    object CommenterAgreement : ViewCommentsScreen("comments/{com.peltador.android.extra.ASSET_URL}/commenter_agreement?com.peltador.android.extra.ASSET_URI={com.peltador.android.extra.ASSET_URI}&isReply={isReply}&parentCommentId={parentCommentId}&replyName={replyName}") {

        fun asDestination(articleUrl: String, articleUri: String, isReply: Boolean = false, parentCommentId: Long = 0, replyName: String? = null): String =
            route.replace("{com.peltador.android.extra.ASSET_URL}", Uri.encode(articleUrl))
                .replace("{com.peltador.android.extra.ASSET_URI}", Uri.encode(articleUri))
                .replace("{isReply}", isReply.toString())
                .replace("{parentCommentId}", parentCommentId.toString())
                .let { routeWithReplyToNameParameter ->
                    if (replyName != null) {
                        routeWithReplyToNameParameter.replace("{replyName}", Uri.encode(replyName))
                    } else {
                        routeWithReplyToNameParameter.replace("&replyName={replyName}", "")
                    }
                }
    }

    companion object {

        /**
         * Accepted by from() so that a ViewComments template without query parameters still
         * resolves to ViewComments.
         */
        private val viewCommentsLegacyRoute =
            "comments/{com.peltador.android.comments.extra.ASSET_URI}/{com.peltador.android.extra.ENABLE_COMMENTS_NODE}"

        /**
         * A ViewComments template that has only the force-all-tab parameter, also mapped to
         * ViewComments.
         */
        private val viewCommentsForceAllTabOnlyRoute =
            "comments/{com.peltador.android.comments.extra.ASSET_URI}/{com.peltador.android.extra.ENABLE_COMMENTS_NODE}?com.peltador.android.comments.navigation.extra.SHOULD_FORCE_ALL_TAB={com.peltador.android.comments.navigation.extra.SHOULD_FORCE_ALL_TAB}"

        /**
         * Matching is by exact string equality against templates, with the placeholders still
         * unfilled.
         */
        fun from(route: String): ViewCommentsScreen? =
            when (route) {
                ViewComments.route,
                viewCommentsLegacyRoute,
                viewCommentsForceAllTabOnlyRoute -> ViewComments
                ViewCommentThread.route -> ViewCommentThread
                ViewCommentThreadDeeplink.route -> ViewCommentThreadDeeplink
                ViewCommentSearch.route -> ViewCommentSearch
                ViewCommentsBottomSheet.route -> ViewCommentsBottomSheet
                ViewConversationsFeed.route -> ViewConversationsFeed
                NewComment.route -> NewComment
                CommenterAgreement.route -> CommenterAgreement
                else -> {
                    // Any other string is logged and yields null instead of throwing, so callers
                    // must handle null.
                    Logger.log("Unknown route: ", route,
                        " - Please use ViewingCommentsActivity.newIntent(args...)"
                    )
                    null
                }
            }
    }
}
