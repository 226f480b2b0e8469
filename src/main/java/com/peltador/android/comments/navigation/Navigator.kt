/*
 * Turns navigate and back calls into NavigationIntent events on a shared flow, for whatever
 * collects navigationEvents to act on.
 */
package com.peltador.android.comments.navigation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class Navigator {
    /**
     * There is no replay, so events emitted while nothing collects are lost. With a collector, one
     * event can wait in the buffer, and tryEmit drops later events until that buffer drains.
     */
    private val _navigationEvents = MutableSharedFlow<NavigationIntent>(extraBufferCapacity = 1)
    val navigationEvents: SharedFlow<NavigationIntent> = _navigationEvents.asSharedFlow()

    fun back() {
        _navigationEvents.tryEmit(
            NavigationIntent.NavigateBack,
        )
    }

    fun navigate(
        route: ViewCommentsScreen,
        arguments: NavigationArgs? = null,
        popUpToRoute: String? = null,
        inclusive: Boolean = false,
    ) {
        _navigationEvents.tryEmit(
            NavigationIntent.NavigateTo(
                route = route,
                popUpToRoute = popUpToRoute,
                arguments = arguments,
                inclusive = inclusive,
            ),
        )
    }
}
