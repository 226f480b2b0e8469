/*
 * Turns deep-link and route state into a single navigation step, and returns None whenever content
 * is hidden or no route is known.
 */
@file:JvmName("DeeplinkThreadActionKt")

package com.peltador.android.comments.comments.view

import com.peltador.android.comments.navigation.ViewCommentsScreen

fun deeplinkThreadAction(
    deeplinkCommentId: Long?,
    leftDeeplinkThread: Boolean,
    isContentVisible: Boolean,
    currentRoute: String?,
    currentRouteCommentId: Long?,
): DeeplinkThreadAction {
    val isSingleThreadRoute = currentRoute == ViewCommentsScreen.ViewCommentThreadDeeplink.route
    val hasDeeplink = deeplinkCommentId != null && !leftDeeplinkThread
    val replyScreenForSameComment = isSingleThreadRoute && currentRouteCommentId == deeplinkCommentId

    return if (!isContentVisible || currentRoute == null) {
        DeeplinkThreadAction.None
    } else if (hasDeeplink && replyScreenForSameComment) {
        DeeplinkThreadAction.None
    } else if (hasDeeplink) {
        DeeplinkThreadAction.OpenThread
    } else if (isSingleThreadRoute) {
        DeeplinkThreadAction.PopToList
    } else {
        DeeplinkThreadAction.None
    }
}
