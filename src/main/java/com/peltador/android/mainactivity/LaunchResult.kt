package com.peltador.android.mainactivity

/** How the main screen's launch check ended: the feed loaded, or the error that stopped it. */
sealed class LaunchResult {
    object Success : LaunchResult()

    data class Failure(val error: Throwable) : LaunchResult()
}
