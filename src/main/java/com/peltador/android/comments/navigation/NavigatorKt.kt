/*
 * Collects navigation intents from a Navigator and applies them to a NavController inside a
 * Compose effect. Back intents pop the stack. Forward intents are turned into a route string by
 * the destination's asDestination overload, chosen by screen type, with absent arguments filled by
 * defaults. Before navigating, the current back stack entry's bundle is turned back into
 * NavigationArgs by asNavigationArgs, so a request for the same route with equal arguments is
 * dropped. An optional popUpToRoute trims the back stack as part of the navigation.
 */
@file:JvmName("NavigatorKt")

package com.peltador.android.comments.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import unnamed.logInfoThrowable

@Composable
fun NavigationEffects(navigator: Navigator, navController: NavController) {
    // Keyed on navigator, so collection restarts only when a different navigator instance is
    // passed, and it runs until this composable leaves composition.
    LaunchedEffect(navigator) {
        navigator.navigationEvents.collect { destination ->
            when (destination) {
                is NavigationIntent.NavigateBack -> navController.popBackStack()
                is NavigationIntent.NavigateTo -> {
                    // Each screen type uses its own asDestination overload. Missing arguments
                    // become "", false or 0L, while replyName and commentId stay null, so a null
                    // arguments object still produces a route.
                    val commentDestinationRoute = when (destination.route) {
                        is ViewCommentsScreen.NewComment -> {
                            destination.route.asDestination(
                                destination.arguments?.articleUrl ?: "",
                                destination.arguments?.articleUri ?: "",
                                destination.arguments?.isReply ?: false,
                                destination.arguments?.parentCommentId ?: 0L,
                                destination.arguments?.replyName
                            )
                        }

                        is ViewCommentsScreen.CommenterAgreement -> {
                            destination.route.asDestination(
                                destination.arguments?.articleUrl ?: "",
                                destination.arguments?.articleUri ?: "",
                                destination.arguments?.isReply ?: false,
                                destination.arguments?.parentCommentId ?: 0L,
                                destination.arguments?.replyName
                            )
                        }

                        is ViewCommentsScreen.ViewComments -> {
                            destination.route.asDestination(
                                destination.arguments?.articleUrl ?: "",
                                destination.arguments?.isFeatureEnabled ?: false,
                                destination.arguments?.shouldForceAllTab ?: false,
                                destination.arguments?.commentId
                            )
                        }

                        else -> {
                            destination.route.asDestination(
                                destination.arguments?.articleUrl ?: "",
                                destination.arguments?.commentId,
                                destination.arguments?.isFeatureEnabled ?: false
                            )
                        }
                    }
                    //prevent the same route from being opened twice , except when arguments are diff
                    if (navController.currentDestination?.route == destination.route.route) {
                        // Rebuilds the showing entry's bundle into the NavigationArgs shape, so it
                        // can be compared with == against the requested arguments.
                        val currentArgs = navController.currentBackStackEntry
                            ?.arguments?.asNavigationArgs()
                        if (currentArgs == destination.arguments) {
                            // Skips only this event; collection goes on with the next intent.
                            return@collect
                        }
                    }
                    navController.navigate(commentDestinationRoute) {
                        // When popUpToRoute is set, entries above that route are removed before
                        // the new one is pushed, and inclusive also removes the route itself.
                        destination.popUpToRoute?.let { popUpToRoute ->
                            popUpTo(popUpToRoute) {
                                inclusive = destination.inclusive
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The first value prefers the comments ASSET_URI key, then the ASSET_URL key, then "". Keys
 * checked with containsKey give the stated defaults when absent.
 */
fun Bundle.asNavigationArgs(): NavigationArgs {
    return NavigationArgs(
        getString("com.peltador.android.comments.extra.ASSET_URI") ?: getString("com.peltador.android.extra.ASSET_URL") ?: "",
        getBoolean("com.peltador.android.extra.ENABLE_COMMENTS_NODE"),
        if (containsKey("com.peltador.android.comments.extra.COMMENT_ID")) {
            // A stored -1 counts as no comment, so a missing key and -1 both give null.
            getLong("com.peltador.android.comments.extra.COMMENT_ID").takeIf { it != -1L }
        } else null,
        getString("com.peltador.android.extra.ASSET_URI"),
        isReply = if (containsKey("isReply")) getBoolean("isReply") else false,
        parentCommentId = if (containsKey("parentCommentId")) getLong("parentCommentId") else 0L,
        replyName = getString("replyName"),
        if (containsKey("com.peltador.android.comments.navigation.extra.SHOULD_FORCE_ALL_TAB")) {
            getBoolean("com.peltador.android.comments.navigation.extra.SHOULD_FORCE_ALL_TAB")
        } else false
    )
}

/**
 * Does nothing when route is already on the back stack; getBackStackEntry is called only for its
 * exception.
 */
private fun NavController.popUpTo(route: String) {
    try {
        // Throws if the route is not on the back stack
        getBackStackEntry(route)
    } catch (e: IllegalArgumentException) {
        logInfoThrowable(e)
        // The options builder runs before navigating, so currentBackStackEntry is still the entry
        // being left. Popping it inclusively makes route replace it rather than stack on top of
        // it.
        navigate(route) {
            currentBackStackEntry?.destination?.route?.let { currentRoute ->
                popUpTo(currentRoute) {
                    inclusive = true
                }
            }
        }
    }
}
