package com.peltador.android.autoplay

/** One-off events the autoplay settings screen acts on. */
sealed interface AutoplayEvent {
    /** The user asked to leave the screen. */
    data object Back : AutoplayEvent
}
