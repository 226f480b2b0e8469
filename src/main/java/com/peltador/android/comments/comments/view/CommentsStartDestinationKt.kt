/*
 * Turns a start destination into the first route string and decides where to go once a new comment
 * is finished. Each variant picks one ViewCommentsScreen destination, and a null assetUrl is
 * passed on as an empty string.
 */
package com.peltador.android.comments.comments.view

import com.peltador.android.comments.navigation.NavigationArgs
import com.peltador.android.comments.navigation.Navigator
import com.peltador.android.comments.navigation.ViewCommentsScreen

fun CommentsStartDestination.toStartRoute(
    assetUrl: String?,
    isFeatureEnabled: Boolean,
    shouldForceAllTab: Boolean,
): String = when (this) {
    is CommentsStartDestination.Reply -> ViewCommentsScreen.NewComment.asDestination(
        assetUrl.orEmpty(), assetUri, true, parentCommentId, replyName,
    )

    is CommentsStartDestination.Thread -> ViewCommentsScreen.ViewCommentThreadDeeplink.asDestination(
        assetUrl.orEmpty(), commentId, isFeatureEnabled
    )

    // List is a data object, so it matches by equality, and the when needs no else branch because
    // the interface is sealed.
    CommentsStartDestination.List -> ViewCommentsScreen.ViewComments.asDestination(
        assetUrl.orEmpty(), isFeatureEnabled, shouldForceAllTab
    )
}

fun Navigator.finishNewComment(
    isReplyStart: Boolean,
    articleUrl: String,
    isFeatureEnabled: Boolean,
) {
    // A reply start began at NewComment rather than at the list. So instead of calling back(), it
    // navigates to ViewComments, naming the NewComment route and passing true.
    if (isReplyStart) {
        navigate(
            ViewCommentsScreen.ViewComments,
            NavigationArgs(articleUrl, isFeatureEnabled),
            ViewCommentsScreen.NewComment.route,
            true,
        )
    } else {
        back()
    }
}
