/*
 * Adds the commenter agreement destination to a Compose navigation graph and offers a check for
 * transitions leaving it. The route takes two string asset arguments with no defaults plus
 * optional reply fields, and every enter and exit fades. When the sheet is accepted, the entry's
 * argument bundle is turned into NavigationArgs for the caller.
 */
package com.peltador.android.comments.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.peltador.android.comments.agreement.view.CommenterAgreementSheet

/**
 * Used by all four transitions, so forward and back navigation fade at the same speed, in
 * milliseconds.
 */
private const val FADE_DURATION_MS = 150

fun NavGraphBuilder.commenterAgreementScreen(
    onAccepted: (NavigationArgs) -> Unit,
    onDismissed: () -> Unit,
) {
    composable(
        route = ViewCommentsScreen.CommenterAgreement.route,
        arguments =
            listOf(
                navArgument("com.peltador.android.extra.ASSET_URL") { type = NavType.StringType },
                navArgument("com.peltador.android.extra.ASSET_URI") { type = NavType.StringType },
                navArgument("isReply") {
                    // These defaults let callers omit the reply fields, giving isReply false,
                    // parentCommentId 0 and replyName null.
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
        enterTransition = { fadeIn(tween(FADE_DURATION_MS)) },
        exitTransition = { fadeOut(tween(FADE_DURATION_MS)) },
        popEnterTransition = { fadeIn(tween(FADE_DURATION_MS)) },
        popExitTransition = { fadeOut(tween(FADE_DURATION_MS)) },
    ) { entry ->
        val navigationArgs = entry.arguments?.asNavigationArgs()
        CommenterAgreementSheet(
            {
                // When no NavigationArgs can be built, acceptance falls back to the dismiss
                // callback.
                if (navigationArgs != null) onAccepted(navigationArgs) else onDismissed()
            },
            onDismissed,
        )
    }
}

/**
 * True when the transition starts from the commenter agreement screen.
 */
fun AnimatedContentTransitionScope<NavBackStackEntry>.isLeavingGate(): Boolean =
    initialState.destination.route == ViewCommentsScreen.CommenterAgreement.route
