/*
 * Models the requests that Navigator emits: go to a route, optionally popping back to another
 * route first, or go back.
 */
package com.peltador.android.comments.navigation

sealed class NavigationIntent {
    data class NavigateTo(
        val route: ViewCommentsScreen,
        val popUpToRoute: String? = null,
        val arguments: NavigationArgs? = null,
        val inclusive: Boolean = false,
    ) : NavigationIntent()

    object NavigateBack : NavigationIntent()
}
