/*
 * Models a player's status as a closed set of singleton states, each overriding toString with a
 * fixed label. Failures sit under a nested sealed class, so a caller can match any error with one
 * is-check.
 */
package com.peltador.android.videomedia3.ui.state

internal sealed class PlaybackState {

    data object PlayingState : PlaybackState() {
        override fun toString(): String = "playing"
    }

    data object IdleState : PlaybackState() {
        override fun toString(): String = "idle"
    }

    data object EndedState : PlaybackState() {
        override fun toString(): String = "ended"
    }

    data object BufferingState : PlaybackState() {
        override fun toString(): String = "buffering"
    }

    data object ReadyState : PlaybackState() {
        override fun toString(): String = "ready"
    }

    /**
     * Both error labels are capitalized, unlike the lowercase labels of the other states.
     */
    sealed class ErrorState : PlaybackState() {
        data object NetworkErrorState : ErrorState() {
            override fun toString(): String = "NetworkFailure"
        }

        data object OtherErrorState : ErrorState() {
            override fun toString(): String = "Other"
        }
    }
}
