/*
 * Ties each navigation route string to a single screen object.
 */
package com.peltador.android.comments.comments.mvi.navigation

sealed class ViewCommentsScreen(val route: String) {
    object ViewComments : ViewCommentsScreen("comments")
    object ViewCommentThread : ViewCommentsScreen("thread")

    companion object {
        /**
         * Resolves a route back to its screen; null or any unmatched string throws
         * IllegalStateException through error().
         */
        fun from(route: String?): ViewCommentsScreen {
            return when(route) {
                ViewComments.route -> ViewComments
                ViewCommentThread.route -> ViewCommentThread
                else -> error("Unknown route: $route - Please use ViewingCommentsActivity.newIntent(args...)")
            }
        }
    }
}
