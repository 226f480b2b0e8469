/*
 * Registers the new-comment destination in a navigation graph in two forms, a full screen and a
 * bottom sheet. Both use ViewCommentsScreen.NewComment.route, the same typed argument list and no
 * enter or exit animations. The argument names isReply, parentCommentId and replyName are the same
 * keys that asNavigationArgs reads back when comparing the current entry with a new request.
 */
@file:JvmName("NewCommentNavigationKt")

package com.peltador.android.comments.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.peltador.android.comments.common.PanelAlertDialog
import com.peltador.android.comments.mvi.newcomment.state.WriteNewCommentUIState
import com.peltador.android.comments.writenewcomment.view.WriteNewCommentBottomSheet
import com.peltador.android.comments.writenewcomment.view.WriteNewCommentScreen

/**
 * The three callbacks are handed unchanged to WriteNewCommentScreen; this function only wires the
 * destination.
 */
fun NavGraphBuilder.newCommentScreen(
    onFinish: (WriteNewCommentUIState.Finish) -> Unit,
    onClose: () -> Unit,
    onShowAlertDialog: (PanelAlertDialog) -> Unit,
) {
    composable(
        route = ViewCommentsScreen.NewComment.route,
        arguments = listOf(
            navArgument("com.peltador.android.extra.ASSET_URL") {
                // The asset URL and URI arguments have no default and are not nullable, so they
                // have to be present in the route string that asDestination builds.
                type = NavType.StringType
            },
            navArgument("com.peltador.android.extra.ASSET_URI") {
                type = NavType.StringType
            },
            navArgument("isReply") {
                type = NavType.BoolType
                // Matches the false fallback used by NavigationEffects and asNavigationArgs when
                // isReply is absent.
                defaultValue = false
            },
            navArgument("parentCommentId") {
                type = NavType.LongType
                // A parentCommentId of 0 is the same default that NavigationEffects and
                // asNavigationArgs use for a missing parent.
                defaultValue = 0L
            },
            navArgument("replyName") {
                type = NavType.StringType
                // replyName may be left out or null, which fits the nullable replyName that
                // NavigationEffects passes on.
                nullable = true
                defaultValue = null
            },
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        WriteNewCommentScreen(
            onFinish = onFinish,
            onClose = onClose,
            onShowAlertDialog = onShowAlertDialog
        )
    }
}


/**
 * Adding new Comment within Bottom Sheet
 */

fun NavGraphBuilder.newCommentBottomSheetScreen(
    onFinish: (WriteNewCommentUIState.Finish) -> Unit,
    hiddenHeightPx: () -> Float = { 0f },
) {
    // The arguments are identical to newCommentScreen, so both forms accept the same route
    // strings.
    composable(
        route = ViewCommentsScreen.NewComment.route,
        arguments = listOf(
            navArgument("com.peltador.android.extra.ASSET_URL") {
                type = NavType.StringType
            },
            navArgument("com.peltador.android.extra.ASSET_URI") {
                type = NavType.StringType
            },
            navArgument("isReply") {
                type = NavType.BoolType
                defaultValue = false
            },
            navArgument("parentCommentId") {
                type = NavType.LongType
                defaultValue = 0L
            },
            navArgument("replyName") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        // hiddenHeightPx is invoked when this destination's content composes. Its default lambda
        // gives 0f, which means no bottom padding.
        WriteNewCommentBottomSheet(onFinish = onFinish, bottomPadding = hiddenHeightPx())
    }
}
