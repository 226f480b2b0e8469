package com.peltador.android.widget.actions

/**
 * `nytimes://` deep link targets, tab names and ET2 details used by widget taps.
 */
internal object WidgetDeepLinkRoutes {
    /**
     * The audio shortcut compares its trimmed target with this value. The play URI below is
     * compared without trimming.
     */
    const val LISTEN_TAB_URI = "nytimes://listen"
    const val PLAY_TAB_URI = "nytimes://play"
    const val TODAY_SUBTAB = "today"
    const val ET2_DETAIL_EDITION = "widget edition"
    const val ET2_DETAIL_AUDIO = "widget audio"
    const val ET2_DETAIL_GAMES = "widget games"

    /** Referring source reported for widget taps. */
    const val REFERRING_SOURCE_WIDGET = "widget"
}
