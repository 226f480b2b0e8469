/*
 * Starts a user-refreshed followed-shows fetch only when login switches from false to true.
 */
package com.peltador.android.shows.implementation

import kotlin.jvm.internal.Ref

private fun ShowsTabViewModel.onLoginChanged(
    loggedIn: Boolean,
    wasLoggedIn: Ref.BooleanRef
) {
    if (loggedIn && !wasLoggedIn.element) {
        startFollowedShowsFetch(userRefreshed = true)
    }

    // Stored after the check, so repeated true values don't refetch.
    wasLoggedIn.element = loggedIn
}
