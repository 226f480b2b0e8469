package com.peltador.android.features.games.gameshub

import unnamed.UserState

/** The games hub's texts above and below its games. */
object GamesHubText {
    /** The line over the games: what the user's standing lets them play. */
    fun header(userState: UserState): String =
        if (userState.isSubscribed) {
            "Your subscription includes every game. Play today’s puzzles below."
        } else {
            "Play today’s free games. Subscribe to unlock every game and the archives."
        }

    /** The line under the games. */
    fun footer(): String = "New puzzles are published every day."
}
